/*
 * Click listener for AlarmFragment that dismisses it unless it was built with keepOpen true.
 */
package app.kyc.dialog;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

import com.app.syrolia.alarm.AlarmFragment;

public final class DismissListener implements View.OnClickListener {
    public final boolean keepOpen;
    public final AlarmFragment fragment;

    public DismissListener(boolean keepOpen, AlarmFragment fragment) {
        this.keepOpen = keepOpen;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        boolean keepOpen = this.keepOpen;
        AlarmFragment dialog = this.fragment;

        AlarmFragment.Factory factory = AlarmFragment.FACTORY;
        Intrinsics.checkNotNullParameter(dialog, "this$0");

        // With keepOpen true the click does nothing, yet the null check above still throws for a
        // null fragment.
        if (!keepOpen) {
            dialog.dismiss();
        }
    }
}
