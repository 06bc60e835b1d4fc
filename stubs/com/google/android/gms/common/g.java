// Stand-in for Google Play services' "repairable" error, thrown when the services need an update.
package com.google.android.gms.common;

public class g extends Exception {
}
