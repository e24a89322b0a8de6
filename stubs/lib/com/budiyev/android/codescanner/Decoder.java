/* Stand-in for the budiyev code scanner (com.budiyev.android:code-scanner), which no registry here serves; the camera is a
 * device, so nothing is previewed or decoded here: a decoded text is handed in with CodeScanner.decode(String). Only what
 * the app calls, written from its callers. ScannerFragment.startScanner is the library's setters inlined by R8, so the
 * scanner state it touches keeps the short names R8 gave the fields (mapped below). */
package com.budiyev.android.codescanner;

import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;

import java.util.Map;

/** The decoder: a = its zxing reader, d = the reader's hints, f = the decode callback. */
public final class Decoder {
    public final MultiFormatReader a = new MultiFormatReader();
    public final Map<DecodeHintType, Object> d;
    public volatile DecodeCallback f;

    public Decoder(DecodeCallback callback, Map<DecodeHintType, Object> hints) {
        this.f = callback;
        this.d = hints;
    }
}
