package common;

/** The screen a PermissionHandler asks for: told when the permissions are granted, or sent back when they are refused. */
public interface PermissionCallback {
    void onPermissionGranted();

    void navigateBack();
}
