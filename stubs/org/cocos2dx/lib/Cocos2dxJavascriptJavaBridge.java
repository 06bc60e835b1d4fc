// Stand-in for the Cocos2d-x JavaScript bridge: no JS engine runs here, so each script the game is
// sent is logged instead, and a run shows what the game was told.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    public static final String TAG = "Cocos2dxJavascriptJavaBridge";

    public static void evalString(String value) {
        Log.d(TAG, value);
    }
}
