/* Stand-in for the budiyev code scanner (com.budiyev.android:code-scanner), which no registry here serves; the camera is a
 * device, so nothing is previewed or decoded here: a decoded text is handed in with CodeScanner.decode(String). Only what
 * the app calls, written from its callers. ScannerFragment.startScanner is the library's setters inlined by R8, so the
 * scanner state it touches keeps the short names R8 gave the fields (mapped below). */
package com.budiyev.android.codescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The camera preview's view (here an empty frame); it knows the scanner made for it. */
public final class CodeScannerView extends FrameLayout {
    private CodeScanner codeScanner;

    public CodeScannerView(Context context) {
        super(context);
    }

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CodeScannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    void setCodeScanner(CodeScanner scanner) {
        this.codeScanner = scanner;
    }

    public CodeScanner getCodeScanner() {
        return codeScanner;
    }
}
