/* Stand-in for the budiyev code scanner (com.budiyev.android:code-scanner), which no registry here serves; the camera is a
 * device, so nothing is previewed or decoded here: a decoded text is handed in with CodeScanner.decode(String). Only what
 * the app calls, written from its callers. ScannerFragment.startScanner is the library's setters inlined by R8, so the
 * scanner state it touches keeps the short names R8 gave the fields (mapped below). */
package com.budiyev.android.codescanner;

import android.content.Context;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;

/** The scanner of a CodeScannerView: settings, the decode and error callbacks, and the preview's start and release. */
public final class CodeScanner {
    /** ALL_FORMATS: every barcode format zxing reads. */
    public static final List<BarcodeFormat> G = Collections.unmodifiableList(Arrays.asList(BarcodeFormat.values()));

    /** initializeLock: guards the settings below. */
    public final Object a = new Object();
    /** cameraId (-1: the back camera, CAMERA_BACK). */
    public volatile int x = -1;
    /** initialized: the camera is open. */
    public volatile boolean t;
    /** previewActive. */
    public volatile boolean z;
    /** formats decoded. */
    public volatile List<BarcodeFormat> m = G;
    /** decoderWrapper: the decoder while the camera is open. */
    public volatile DecoderWrapper r;
    /** autoFocusMode (0: SAFE, 1: CONTINUOUS). */
    public volatile int o;
    /** autoFocusEnabled. */
    public volatile boolean v = true;
    /** scanMode (0: SINGLE, 1: CONTINUOUS, 2: PREVIEW). */
    public volatile int n;
    /** decodeCallback. */
    public volatile DecodeCallback p;
    /** errorCallback. */
    public volatile ErrorCallback q;

    public final Context context;
    public final CodeScannerView scannerView;

    public CodeScanner(Context context, CodeScannerView view) {
        this.context = context;
        this.scannerView = view;
        view.setCodeScanner(this);
    }

    public void setDecodeCallback(DecodeCallback callback) {
        synchronized (a) {
            p = callback;
            if (t && r != null) {
                r.decoder.f = callback;
            }
        }
    }

    public void setErrorCallback(ErrorCallback callback) {
        q = callback;
    }

    /** initialize(width, height): opens the camera and makes the decoder (here: only the decoder). */
    public void a(int width, int height) {
        synchronized (a) {
            Decoder decoder = new Decoder(p, new EnumMap<>(com.google.zxing.DecodeHintType.class));
            decoder.d.put(com.google.zxing.DecodeHintType.POSSIBLE_FORMATS, m);
            decoder.a.setHints(decoder.d);
            r = new DecoderWrapper(decoder);
            t = true;
        }
    }

    /** releaseResources: closes the camera and drops the decoder. */
    public void b() {
        synchronized (a) {
            t = false;
            z = false;
            r = null;
        }
    }

    /** setAutoFocusEnabledInternal: there is no camera to focus. */
    public void f(boolean enabled) {
        v = enabled;
    }

    /** startPreview: initializes with the view's size when needed, then previews. */
    public void h() {
        synchronized (a) {
            if (!t) {
                a(scannerView.getWidth(), scannerView.getHeight());
            }
            z = true;
        }
    }

    public boolean isPreviewActive() {
        return z;
    }

    /** Hands in a decoded text as the camera would: the decode callback gets it while the preview is active. */
    public boolean decode(String text) {
        DecodeCallback callback = p;
        if (!z || callback == null) {
            return false;
        }
        callback.onDecoded(new Result(text, null, null, BarcodeFormat.QR_CODE));
        return true;
    }
}
