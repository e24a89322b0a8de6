/*
 * Shows a title, a body and a submit button whose label come from Parcelable Text arguments, plus
 * a close icon that dismisses the sheet. newInstance stores the three values under "TITLE", "TEXT"
 * and "submitText"; onCreateView inflates a FingerprintBinding; onViewCreated reads the arguments
 * back and fills the views, using a fixed default label when the submit text is null or empty.
 * Each binding access in onViewCreated goes through Intrinsics.checkNotNull, so it throws if the
 * binding has already been cleared by onDestroyView.
 */
package app.kyc.dialog;

import android.app.Dialog;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.syrolia.R;
import com.app.syrolia.alarm.Text;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;

import app.ui.ClickDispatcher4;
import app.ui.binding.FingerprintBinding;
import app.val.ViewExtensions;

/**
 * Acts as its own click listener for the close icon, set up in onViewCreated.
 */
public final class InfoBottomSheet extends BottomSheetDialogFragment implements View.OnClickListener {
    public static final Companion Companion = new Companion();
    /** The same companion, under the name the merged click handler reads. */
    public static final Companion companion = Companion;
    /**
     * Set in onCreateView and cleared in onDestroyView; each use in onViewCreated re-reads the
     * field and checks it.
     */
    public FingerprintBinding binding;

    @Override // androidx.fragment.app.Fragment
    public void onActivityCreated(Bundle bundle) {
        Window window;
        WindowManager.LayoutParams windowAttributes;
        super.onActivityCreated(bundle);
        Dialog dialog = getDialog();
        // The assignment inside the condition fetches the window only when a dialog exists; a
        // missing dialog or window leaves windowAttributes null, and no animation style is set.
        if (dialog != null && (window = dialog.getWindow()) != null) {
            windowAttributes = window.getAttributes();
        } else {
            windowAttributes = null;
        }
        if (windowAttributes != null) {
            windowAttributes.windowAnimations = R.style.MyBottomSheetAnimation;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view tree so it is not kept alive past the view's destruction.
        this.binding = null;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        Integer valueOf;
        if (view != null) {
            valueOf = Integer.valueOf(view.getId());
        } else {
            valueOf = null;
        }
        // A null view gives a null id and never matches; only the btnClose id dismisses.
        if (valueOf != null && valueOf.intValue() == R.id.btnClose) {
            dismiss();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Kept in the field so onViewCreated and onDestroyView can reach it; its root is the view
        // the fragment displays.
        this.binding = FingerprintBinding.inflate(layoutInflater, viewGroup);
        ConstraintLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Text title;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        // Stays null unless the arguments carry a "submitText" entry.
        Text text = null;
        if (arguments != null) {
            title = (Text) arguments.getParcelable("TITLE");
        } else {
            title = null;
        }
        Bundle arguments2 = getArguments();
        Text text2 = null;
        if (arguments2 != null) {
            text2 = (Text) arguments2.getParcelable("TEXT");
        }
        // Read into text, which decides the submit label below.
        Bundle arguments3 = getArguments();
        if (arguments3 != null) {
            text = (Text) arguments3.getParcelable("submitText");
        }
        FingerprintBinding fingerprintBinding = this.binding;
        // Throws a NullPointerException if the binding has already been cleared.
        Intrinsics.checkNotNull(fingerprintBinding);
        ((ImageView) fingerprintBinding.btnClose).setOnClickListener(this);
        FingerprintBinding fingerprintBinding2 = this.binding;
        Intrinsics.checkNotNull(fingerprintBinding2);
        ((TextView) fingerprintBinding2.txtTitle).setText(title != null ? title.getText() : null);
        FingerprintBinding fingerprintBinding3 = this.binding;
        Intrinsics.checkNotNull(fingerprintBinding3);
        // Receives null when no body Text was passed.
        fingerprintBinding3.txtContent.setText(text2 != null ? text2.getText() : null);
        FingerprintBinding fingerprintBinding4 = this.binding;
        Intrinsics.checkNotNull(fingerprintBinding4);
        ViewExtensions.hide((Button) fingerprintBinding4.btnCancel);
        String submitText;
        // submitText is used only to choose the branch; e.g. a Text whose getText() is "" fails
        // the length check and gets the default label, as does no Text at all, while "Send" passes
        // and is set on the button.
        if (text != null) {
            submitText = text.getText();
        } else {
            submitText = null;
        }
        // Fall back to the default label when no submit text was passed
        if (submitText != null && submitText.length() != 0) {
            FingerprintBinding fingerprintBinding5 = this.binding;
            Intrinsics.checkNotNull(fingerprintBinding5);
            MaterialButton materialButton = (MaterialButton) fingerprintBinding5.btnSubmit;
            String str;
            if (text != null) {
                // The label is read again from text rather than reusing submitText; both come from
                // the same getText call on the same object.
                str = text.getText();
            } else {
                str = null;
            }
            materialButton.setText(str);
        } else {
            FingerprintBinding fingerprintBinding6 = this.binding;
            Intrinsics.checkNotNull(fingerprintBinding6);
            ((MaterialButton) fingerprintBinding6.btnSubmit).setText("باشه");
        }
        FingerprintBinding fingerprintBinding7 = this.binding;
        Intrinsics.checkNotNull(fingerprintBinding7);
        ImageView imageView = (ImageView) fingerprintBinding7.btnClose;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.btnClose");
        // 0 is View.VISIBLE, so the close icon shows whatever the layout's own visibility says.
        imageView.setVisibility(0);
        FingerprintBinding fingerprintBinding8 = this.binding;
        Intrinsics.checkNotNull(fingerprintBinding8);
        ((MaterialButton) fingerprintBinding8.btnSubmit).setOnClickListener(new ClickDispatcher4(this, 2));
        FingerprintBinding fingerprintBinding9 = this.binding;
        Intrinsics.checkNotNull(fingerprintBinding9);
        ((Button) fingerprintBinding9.btnCancel).setOnClickListener(new NoticeDao(this, 0));
    }

    public static final class Companion {
        /**
         * Keys must match those onViewCreated reads; "submitText" is spelled in a different case
         * from the other two, and any of the three values may be null.
         */
        public static InfoBottomSheet newInstance(Text title, Text text, Text submitText) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("TITLE", title);
            bundle.putParcelable("TEXT", text);
            bundle.putParcelable("submitText", submitText);
            InfoBottomSheet fragment = new InfoBottomSheet();
            // setArguments keeps the values with the fragment so they are restored when the
            // framework recreates it.
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    // Companion.newInstance under the name MainActivity calls
    public static InfoBottomSheet newInstance(Text title, Text text, Text submitText) {
        return Companion.newInstance(title, text, submitText);
    }
}
