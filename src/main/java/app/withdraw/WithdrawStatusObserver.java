/*
 * Observes withdraw-screen LiveData and switches on kind. Kind 0 passes a string to the fragment
 * through a TextAction posted with a delay. Any other kind reacts to a Boolean: on true it hides
 * loading, shows a confirm dialog and clears the submitting state. Both paths act on the fragment
 * captured at construction.
 */
package app.withdraw;

import com.app.syrolia.withdraw.WithdrawFragment;

import app.di.ErrorUtils;
import kotlin.jvm.internal.Intrinsics;
import app.ui.ConfirmDialog;
import q0.ConfirmListener;

public final class WithdrawStatusObserver implements androidx.lifecycle.Observer<Object> {
    public final int kind;
    public final WithdrawFragment fragment;

    public WithdrawStatusObserver(WithdrawFragment fragment, int i3) {
        this.kind = i3;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                WithdrawFragment fragment = this.fragment;
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The string goes to TextAction unchecked, after a 300L delay through
                // ErrorUtils.postDelayed.
                ErrorUtils.postDelayed(fragment, 300L, new TextAction(fragment, str));
                return;
            default:
                WithdrawFragment fragment2 = this.fragment;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // A null value throws here, so this kind must only receive non-null Booleans;
                // false passes through with no effect.
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                if (bool.booleanValue()) {
                    ErrorUtils.getMainActivity(fragment2).hideLoading();
                    ConfirmDialog.Factory factory = ConfirmDialog.FACTORY;
                    // Builds the dialog from four fixed strings plus a false flag and 104, all
                    // passed straight to the factory.
                    ConfirmDialog newInstance = ConfirmDialog.Factory.newInstance("\u0634\u0646\u0627\u0633\u0627\u06cc\u06cc \u062f\u0648\u0639\u0627\u0645\u0644\u06cc",
                            "\u0634\u0631\u0648\u0639 \u0641\u0639\u0627\u0644\u200c\u0633\u0627\u0632\u06cc",
                            "\u0641\u0639\u0644\u0627 \u0646\u0647",
                            "\u062f\u0631 \u062d\u0627\u0644 \u062d\u0627\u0636\u0631 \u0634\u0646\u0627\u0633\u0627\u06cc\u06cc \u062f\u0648\u0639\u0627\u0645\u0644\u06cc \u062d\u0633\u0627\u0628 \u0634\u0645\u0627 \u063a\u06cc\u0631\u0641\u0639\u0627\u0644 \u0627\u0633\u062a\u060c \u0628\u0631\u0627\u06cc \u0628\u0631\u062f\u0627\u0634\u062a \u0646\u06cc\u0627\u0632 \u0627\u0633\u062a \u0634\u0646\u0627\u0633\u0627\u06cc\u06cc \u062f\u0648\u0639\u0627\u0645\u0644\u06cc \u062d\u0633\u0627\u0628 \u0631\u0627 \u0641\u0639\u0627\u0644 \u06a9\u0646\u06cc\u062f.",
                            false, 104);
                    // The listener is attached before show, so it is already in place when the
                    // dialog can report a choice.
                    newInstance.confirmListener = new ConfirmListener(fragment2, 15);
                    // Shown in the child fragment manager with an empty tag, so the dialog is tied
                    // to this fragment.
                    newInstance.show(fragment2.getChildFragmentManager(), "");
                    // isSubmitting is reset to FALSE once the dialog has been shown.
                    fragment2.getViewModel().isSubmitting.setValue(Boolean.FALSE);
                    return;
                }
                return;
        }
    }
}
