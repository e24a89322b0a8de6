package callbacks;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.app.syrolia.ScannerFragment;
import com.budiyev.android.codescanner.ErrorCallback;

/**
 * R8-merged lambda group (owner, kind) of the code scanner's error callbacks. Kind 3: the QR scanner screen's camera
 * failed: says so on the main thread and leaves the scanner.
 */
public final class ScanErrorCallback implements ErrorCallback {
    public final Object owner;
    public final int kind;

    public ScanErrorCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onError(Throwable thrown) {
        if (kind != 3) {
            return;
        }
        ScannerFragment fragment = (ScannerFragment) owner;
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            Toast.makeText(activity, "خطا در راه‌اندازی دوربین: " + thrown.getMessage(), Toast.LENGTH_LONG).show();
            fragment.navigateBack();
        });
    }
}
