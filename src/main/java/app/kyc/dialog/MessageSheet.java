/*
 * A bottom-sheet dialog that shows a title, message and submit label taken from its arguments, in
 * a FingerprintBinding layout. onViewCreated reads four Parcelable Text values from the argument
 * Bundle and fills the views, using a fixed submit label when none is given. It passes the
 * optional url to the submit button's listener. The binding is valid only from onCreateView to
 * onDestroyView, and the close icon is routed to onClick, which dismisses the sheet.
 */
package app.kyc.dialog;

import android.app.Dialog;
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

import app.ui.binding.FingerprintBinding;
import kotlin.jvm.internal.Intrinsics;
import app.ui.MultiClickListener;
import app.di.ErrorUtils;

public final class MessageSheet extends BottomSheetDialogFragment implements View.OnClickListener {
    public static final int DEFAULT_FLAGS = 0;
    /** The same constant, under the name the merged click handler reads. */
    public static final int DEFAULT_CODE = DEFAULT_FLAGS;
    /**
     * Set in onCreateView and cleared in onDestroyView. The checkNotNull calls throw if it is read
     * outside that window.
     */
    public FingerprintBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle icicle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FingerprintBinding binding = this.binding = FingerprintBinding.inflate(inflater, container);
        ConstraintLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Each key is read on its own, and a missing Bundle or key leaves that value null. Keys
        // are case-sensitive: TITLE and TEXT are uppercase, while submitText and url are not.
        Bundle arguments = this.getArguments();
        Text title = null;
        Text text = null;
        Text submitText = null;
        Text url = null;
        if (arguments != null) {
            title = (Text) arguments.getParcelable("TITLE");
        }
        arguments = this.getArguments();
        if (arguments != null) {
            text = (Text) arguments.getParcelable("TEXT");
        }
        arguments = this.getArguments();
        if (arguments != null) {
            submitText = (Text) arguments.getParcelable("submitText");
        }
        arguments = this.getArguments();
        if (arguments != null) {
            url = (Text) arguments.getParcelable("url");
        }
        FingerprintBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((ImageView) binding.btnClose).setOnClickListener((View.OnClickListener) this);
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        TextView titleView = (TextView) binding.titleText;
        String titleValue;
        // A missing title leads to setText(null), which a TextView shows as empty text. The
        // message below is handled the same way.
        if (title != null) {
            titleValue = title.getText();
        } else {
            titleValue = null;
        }
        titleView.setText((CharSequence) titleValue);
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.contentText.setText((CharSequence) (text != null ? text.getText() : null));
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // The cancel button is passed to ErrorUtils.hide before any other step touches it.
        ErrorUtils.hide((Button) binding.cancelButton);

        // Falls back to a default label when no submit text was passed.
        MaterialButton submitButton;
        String submitValue;
        if (submitText != null) {
            submitValue = submitText.getText();
        } else {
            submitValue = null;
        }
        // A missing Text, a null string or an empty string all select the fixed default label. For
        // example, submitText holding "" shows the default, while "Pay" shows Pay.
        if (submitValue == null || submitValue.length() == 0) {
            binding = this.binding;
            Intrinsics.checkNotNull(binding);
            submitButton = (MaterialButton) binding.submitButton;
            submitValue = "باشه";
        } else {
            binding = this.binding;
            Intrinsics.checkNotNull(binding);
            submitButton = (MaterialButton) binding.submitButton;
            // Reads the label from submitText again. It is the same value checked above, which is
            // known to be non-empty here.
            if (submitText != null) {
                submitValue = submitText.getText();
            } else {
                submitValue = null;
            }
        }
        submitButton.setText(submitValue);

        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ImageView closeButton = (ImageView) binding.btnClose;
        Intrinsics.checkNotNullExpressionValue(closeButton, "binding.btnClose");
        // 0 is View.VISIBLE, so the close icon is always shown.
        closeButton.setVisibility(0);
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((MaterialButton) binding.submitButton).setOnClickListener(new MultiClickListener(this, url, 2));
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((Button) binding.cancelButton).setOnClickListener(new SheetClickListener(this, 2));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding once the view is gone keeps the fragment from holding the destroyed
        // view tree.
        this.binding = null;
    }

    /**
     * Applies the MyBottomSheetAnimation window style when both a dialog and its window exist;
     * otherwise it does nothing.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        Window window;
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = this.getDialog();
        WindowManager.LayoutParams layoutParams = null;
        if (dialog != null) {
            window = dialog.getWindow();
        } else {
            window = null;
        }
        if (window != null) {
            layoutParams = window.getAttributes();
        }

        if (layoutParams != null) {
            layoutParams.windowAnimations = R.style.MyBottomSheetAnimation;
        }

    }

    /**
     * A null view gives a null id and is ignored. Only btnClose dismisses the sheet.
     */
    @Override
    public void onClick(View v) {
        Integer id;
        if (v != null) {
            id = v.getId();
        } else {
            id = null;
        }

        if (id != null) {
            if (id == R.id.btnClose) {
                this.dismiss();
            }

        }
    }
}
