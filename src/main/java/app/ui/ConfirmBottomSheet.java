/*
 * Shows a bottom-sheet confirmation built from fragment arguments: a title, optional content,
 * positive and negative button labels, and a flag that can hide the negative button. onCreateView
 * inflates the layout and builds the binding by hand. onViewCreated fills the binding from the
 * arguments and routes both button clicks to onClick, and onDestroyView drops it. A submit tap
 * calls the stoppable listener, which the caller sets before showing the sheet; a cancel tap
 * dismisses the sheet.
 */
package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.NotificationBinding;

import kotlin.jvm.internal.Intrinsics;

import com.app.syrolia.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import androidx.viewbinding.ViewBindings;

public final class ConfirmBottomSheet extends BottomSheetDialogFragment implements View.OnClickListener {
    /**
     * Non-null only between onCreateView and onDestroyView; every use in onViewCreated asserts
     * that it is set.
     */
    public NotificationBinding binding;
    /**
     * Assigned from outside this class; while it is null, a submit tap does nothing.
     */
    public Stoppable listener;

    @Override
    public final void onActivityCreated(Bundle bundle) {
        Window window;
        WindowManager.LayoutParams attributes;
        super.onActivityCreated(bundle);
        Dialog dialog = getDialog();
        // The dialog and its window exist by this callback, so setting windowAnimations on the
        // live attributes gives the sheet its enter and exit animation. If any link in the chain
        // is null, the step is skipped without error.
        if (dialog != null && (window = dialog.getWindow()) != null && (attributes = window.getAttributes()) != null) {
            attributes.windowAnimations = R.style.MyBottomSheetAnimation;
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the view references so the fragment does not keep the destroyed view; any later
        // binding read would fail the non-null checks.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        // CONTENT sets both the text and whether the content view is shown; a missing bundle
        // counts as no content.
        String string = arguments != null ? arguments.getString("CONTENT") : null;
        NotificationBinding notificationBinding = this.binding;
        Intrinsics.checkNotNull(notificationBinding);
        TextView textView = (TextView) notificationBinding.txtContent;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.txtContent");
        boolean z10 = true;
        int i10 = 0;
        int visibility;
        // 8 is View.GONE, so null content removes the view from the layout instead of leaving an
        // empty gap; 0 is View.VISIBLE.
        if (string == null) {
            visibility = 8;
        } else {
            visibility = 0;
        }
        textView.setVisibility(visibility);

        NotificationBinding notificationBinding2 = this.binding;
        Intrinsics.checkNotNull(notificationBinding2);
        TextView textView2 = (TextView) notificationBinding2.txtTitle;
        Bundle arguments2 = getArguments();
        textView2.setText(arguments2 != null ? arguments2.getString("TITLE") : null);

        // Setting null text on a view that is GONE has no visible effect, so the content is
        // written without a check.
        NotificationBinding notificationBinding3 = this.binding;
        Intrinsics.checkNotNull(notificationBinding3);
        ((TextView) notificationBinding3.txtContent).setText(string);

        NotificationBinding notificationBinding4 = this.binding;
        Intrinsics.checkNotNull(notificationBinding4);
        // Button labels come straight from POSITIVE_TEXT and NEGATIVE_TEXT; a missing key leaves
        // that button with empty text.
        TextView textView3 = (AppCompatButton) notificationBinding4.btnSubmit;
        Bundle arguments3 = getArguments();
        textView3.setText(arguments3 != null ? arguments3.getString("POSITIVE_TEXT") : null);

        NotificationBinding notificationBinding5 = this.binding;
        Intrinsics.checkNotNull(notificationBinding5);
        TextView textView4 = (AppCompatButton) notificationBinding5.btnCancel;
        Bundle arguments4 = getArguments();
        textView4.setText(arguments4 != null ? arguments4.getString("NEGATIVE_TEXT") : null);

        // Both buttons share this fragment as their listener, and onClick tells them apart by view
        // id.
        NotificationBinding notificationBinding6 = this.binding;
        Intrinsics.checkNotNull(notificationBinding6);
        ((AppCompatButton) notificationBinding6.btnSubmit).setOnClickListener(this);

        NotificationBinding notificationBinding7 = this.binding;
        Intrinsics.checkNotNull(notificationBinding7);
        ((AppCompatButton) notificationBinding7.btnCancel).setOnClickListener(this);

        NotificationBinding notificationBinding8 = this.binding;
        Intrinsics.checkNotNull(notificationBinding8);
        AppCompatButton appCompatButton = (AppCompatButton) notificationBinding8.btnCancel;
        Intrinsics.checkNotNullExpressionValue(appCompatButton, "binding.btnCancel");
        // Bundle.getBoolean defaults to false, so a bundle that exists but lacks NEGATIVE_SHOW
        // hides the button: z10 becomes false and i10 becomes 8 (GONE). Only an explicit true
        // keeps i10 at 0 (VISIBLE).
        Bundle arguments5 = getArguments();
        // Without arguments the cancel button stays visible
        if (arguments5 != null && !arguments5.getBoolean("NEGATIVE_SHOW")) {
            z10 = false;
        }
        if (!z10) {
            i10 = 8;
        }
        appCompatButton.setVisibility(i10);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the dialog fragment attaches the returned root itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_bottom_confirm, viewGroup, false);
        // i always holds the id being looked up, so if a child is missing the exception names the
        // first one not found; all five children must exist before the binding is built.
        int i = R.id.btnCancel;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.btnCancel);
        if (appCompatButton != null) {
            i = R.id.btnClose;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btnClose);
            if (imageView != null) {
                i = R.id.btnSubmit;
                AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.btnSubmit);
                if (appCompatButton2 != null) {
                    i = R.id.txtContent;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtContent);
                    if (textView != null) {
                        i = R.id.txtTitle;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtTitle);
                        if (textView2 != null) {
                            this.binding = new NotificationBinding((ConstraintLayout) inflate, appCompatButton, imageView, appCompatButton2, textView, textView2);
                            ConstraintLayout root = this.binding.getRoot();
                            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                            return root;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onClick(View view) {
        Integer valueOf;
        // A null view gives a null id, which matches neither button, so the tap does nothing.
        if (view != null) {
            valueOf = Integer.valueOf(view.getId());
        } else {
            valueOf = null;
        }
        // Submit notifies the listener but leaves the sheet open; only cancel dismisses it, and
        // any other id is ignored.
        if (valueOf == null || valueOf.intValue() != R.id.btnSubmit) {
            if (valueOf != null && valueOf.intValue() == R.id.btnCancel) {
                dismiss();
                return;
            }
            return;
        }
        Stoppable stoppable = this.listener;
        if (stoppable != null) {
            stoppable.stop();
        }
    }
}
