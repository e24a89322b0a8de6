package ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.app.syrolia.MainActivity;

import app.kyc.dialog.NotificationEnableSheet;

/** An R8-merged click group (owner, kind): only the case its callers pass is written. */
public final class ActionClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public ActionClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 7: {
                // NotificationEnableSheet's "yes": ask for the notification permission, then close the sheet.
                NotificationEnableSheet sheet = (NotificationEnableSheet) owner;
                if (sheet.getActivity() instanceof MainActivity) {
                    ((MainActivity) sheet.getActivity()).getPermissionLauncher().launch("android.permission.POST_NOTIFICATIONS");
                }
                sheet.dismiss();
                return;
            }
            default:
                throw new IllegalStateException("ActionClickListener: no case " + kind);
        }
    }
}
