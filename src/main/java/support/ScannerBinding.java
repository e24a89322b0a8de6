package support;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.budiyev.android.codescanner.CodeScannerView;

/** Views of the QR scanner screen (res/layout/fragment_scanner.xml), bound by ScannerFragment. */
public final class ScannerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CodeScannerView codeScannerView;

    public ScannerBinding(ConstraintLayout rootView, CodeScannerView codeScannerView) {
        this.rootView = rootView;
        this.codeScannerView = codeScannerView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
