package app.val;

import android.view.View;

import app.di.ErrorUtils;

/** View visibility helpers as the kyc sheets call them (Kotlin extension functions in the app, under this name after decompiling). */
public final class ViewExtensions {
    private ViewExtensions() {
    }

    /** Hides a view (gone). */
    public static void hide(View view) {
        ErrorUtils.hide(view);
    }

    /** Shows a view. */
    public static void show(View view) {
        ErrorUtils.show(view);
    }
}
