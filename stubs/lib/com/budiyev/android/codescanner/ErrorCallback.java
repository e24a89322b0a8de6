/* Stand-in for the budiyev code scanner (com.budiyev.android:code-scanner), which no registry here serves; the camera is a
 * device, so nothing is previewed or decoded here: a decoded text is handed in with CodeScanner.decode(String). Only what
 * the app calls, written from its callers. ScannerFragment.startScanner is the library's setters inlined by R8, so the
 * scanner state it touches keeps the short names R8 gave the fields (mapped below). */
package com.budiyev.android.codescanner;

/** Called when the camera or the decoder fails. */
public interface ErrorCallback {
    void onError(Throwable thrown);
}
