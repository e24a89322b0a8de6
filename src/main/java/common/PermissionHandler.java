package common;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions of a fragment: checkPermissions asks for those not yet granted and answers whether all are;
 * the fragment forwards its onRequestPermissionsResult here, and the callback is told the outcome.
 */
public final class PermissionHandler {
    public static final int REQUEST_CODE = 0;

    public final Fragment fragment;
    public final PermissionCallback callback;

    public PermissionHandler(Fragment fragment, PermissionCallback callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    /** True when every permission is granted; otherwise asks for the missing ones and answers false. */
    @SuppressWarnings("deprecation")
    public final boolean checkPermissions(String[] permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(fragment.requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        fragment.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
        return false;
    }

    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }
        if (granted) {
            callback.onPermissionGranted();
        } else {
            callback.navigateBack();
        }
    }
}
