/*
 * Shows a camera code scanner inside the fragment's layout once camera permission is available.
 * onViewCreated binds the scanner view, creates a PermissionHandler and checks the CAMERA
 * permission; startScanner runs at once if that check returns true, or later from
 * onPermissionGranted, the PermissionCallback method. startScanner builds a CodeScanner on the
 * bound view, sets several of its fields under its lock, attaches the decode and error callbacks
 * and only then calls h(). onDestroyView calls b() on the scanner and clears the binding, so
 * binding is non-null only between view creation and view destruction.
 */
package com.app.syrolia;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.FragmentKt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import callbacks.ScanErrorCallback;

import kotlin.jvm.internal.Intrinsics;

import com.budiyev.android.codescanner.DecoderWrapper;

import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.CodeScannerView;
import com.budiyev.android.codescanner.Decoder;

import common.PermissionCallback;
import common.PermissionHandler;

import java.util.AbstractMap;
import java.util.List;
import java.util.Objects;

import listeners.SwipeRefreshListener;

import androidx.navigation.NavArgsLazy;

import kotlin.jvm.internal.Reflection;

import support.ScannerBinding;

import ui.ScannerFragmentArgs;

import androidx.viewbinding.ViewBindings;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
public final class ScannerFragment extends Fragment implements PermissionCallback {

    public static final int PERMISSION_REQUEST_CODE = 0;

    public CodeScanner codeScanner;
    public ScannerBinding binding;
    /**
     * Navigation arguments are parsed into ScannerFragmentArgs on first access, and the Bundle
     * comes from ScannerArgumentsProvider, which throws when the fragment has no arguments.
     */
    public final NavArgsLazy args = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(ScannerFragmentArgs.class), new ScannerArgumentsProvider(this));
    public PermissionHandler permissionHandler;
    // The arguments under the name the scan result saver (ScanResultSaver) reads them by (the same lazy).
    public final NavArgsLazy viewModel = this.args;

    /**
     * Passing the layout id lets Fragment inflate fragment_scanner itself, so onViewCreated
     * receives that layout's root.
     */
    public ScannerFragment() {
        super(R.layout.fragment_scanner);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // The root is cast to ConstraintLayout below, so the layout's root view must be one and
        // must contain the scanner view.
        CodeScannerView codeScannerView = (CodeScannerView)ViewBindings.findChildViewById(view, R.id.codeScannerView);
        if (codeScannerView == null) {
            Resources resources = view.getResources();
            String missingId = resources.getResourceName(R.id.codeScannerView);
            // A missing scanner view is reported with the resource name of the absent id rather
            // than as a bare null.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            this.binding = new ScannerBinding((ConstraintLayout)view, codeScannerView);
            this.permissionHandler = new PermissionHandler((Fragment)this, (PermissionCallback)this);
            // The scanner starts here only when the check returns true; every other start goes
            // through onPermissionGranted.
            if (this.permissionHandler.checkPermissions(new String[]{"android.permission.CAMERA"})) {
                this.startScanner();
            }

        }

    }

    public final void startScanner() {
        Object allFormats = CodeScanner.G;
        Context context = ScannerFragment.this.requireContext();
        ScannerBinding currentBinding = ScannerFragment.this.binding;
        // binding is null after onDestroyView, so a start that arrives after the view is gone
        // fails this check.
        Intrinsics.checkNotNull(currentBinding);
        CodeScannerView scannerView = (CodeScannerView) currentBinding.codeScannerView;
        CodeScanner scanner = new CodeScanner(context, scannerView);
        // Kept in a field so onDestroyView can call b() on the same instance.
        ScannerFragment.this.codeScanner = scanner;
        // The scanner's settings are written straight into its state under its lock,
        // re-initializing the preview where the change requires it.
        synchronized (scanner.a) {
            // Nothing further happens when x is already -1; when t is set, z is read before b()
            // runs, and that earlier value decides whether a(...) is then called with the scanner
            // view's current width and height.
            if (scanner.x != -1) {
                scanner.x = -1;
                if (scanner.t) {
                    boolean previewActive = scanner.z;
                    scanner.b();
                    if (previewActive) {
                        scanner.a(scannerView.getWidth(), scannerView.getHeight());
                    }
                }
            }
        }
        // The same list G is stored in m and, when t is set and a decoder wrapper exists, also put
        // into the decoder's hint map under ZXing's POSSIBLE_FORMATS key, after which the map is
        // passed to setHints.
        List<BarcodeFormat> formats = CodeScanner.G;
        synchronized (scanner.a) {
            Objects.requireNonNull(formats);
            scanner.m = formats;
            if (scanner.t) {
                DecoderWrapper decoderWrapper = scanner.r;
                if (decoderWrapper != null) {
                    Decoder decoder = decoderWrapper.decoder;
                    ((AbstractMap) decoder.d).put((Object) DecodeHintType.POSSIBLE_FORMATS, (Object) formats);
                    decoder.a.setHints(decoder.d);
                }
            }
        }
        synchronized (scanner.a) {
            // f(true) is called only when both t and v are set.
            scanner.o = 1;
            if (scanner.t && scanner.v) {
                scanner.f(true);
            }
        }
        scanner.n = 2;
        // Decode results go to a SwipeRefreshListener built with this fragment and 2; it is stored
        // in p and, when t is set and a wrapper exists, also installed on that wrapper's decoder.
        SwipeRefreshListener decodeCallback = new SwipeRefreshListener(this, 2);
        synchronized (scanner.a) {
            scanner.p = decodeCallback;
            if (scanner.t) {
                DecoderWrapper decoderWrapper = scanner.r;
                if (decoderWrapper != null) {
                    decoderWrapper.decoder.f = decodeCallback;
                }
            }
        }
        // Errors go to a ScanErrorCallback built with this fragment and 3, and h() is called only
        // after every setting and callback above is in place.
        scanner.q = new ScanErrorCallback(ScannerFragment.this, 3);
        scanner.h();

    }

    @Override
    public void onPermissionGranted() {
        this.startScanner();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHandler handler = this.permissionHandler;
        if (handler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("permissionHandler");
            throw null;
        } else {
            handler.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onDestroyView() {
        // codeScanner stays null if startScanner never ran; b() is called before
        // super.onDestroyView and before the binding is cleared.
        CodeScanner scanner = this.codeScanner;
        if (scanner != null) {
            scanner.b();
        }

        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public void navigateBack() {
        FragmentKt.findNavController(ScannerFragment.this).popBackStack();
    }
}
