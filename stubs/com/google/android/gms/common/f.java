// Stand-in for Google Play services' "not available" error, thrown when the services are missing.
package com.google.android.gms.common;

public class f extends Exception {
}
