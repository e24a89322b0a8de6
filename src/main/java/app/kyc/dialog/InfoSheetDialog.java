/*
 * Bottom sheet showing a fixed Persian title with body text taken from the "TEXT" Parcelable
 * argument. onCreateView inflates AlarmDialogBinding into the binding field, onViewCreated fills
 * and wires it, and onDestroyView clears it, so binding is usable only between those calls. The
 * close, submit and cancel buttons each dismiss the sheet.
 */
package app.kyc.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.syrolia.R;
import com.app.syrolia.alarm.Text;

import app.ui.binding.AlarmDialogBinding;
import app.di.ErrorUtils;
import kotlin.jvm.internal.Intrinsics;

public final class InfoSheetDialog extends HiltSheetBaseD implements View.OnClickListener {
    public AlarmDialogBinding binding;
    /** Read by the merged click handler when it runs this sheet's case. */
    public static final int NO_VALUE = 0;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        // Missing arguments or a missing "TEXT" entry leave arg null, and the content text is then
        // set to null.
        Text arg = args != null ? (Text) args.getParcelable("TEXT") : null;

        binding.btnClose.setOnClickListener(this);
        ((TextView) binding.titleText).setText("کارمزد واریز شبکه شاپرک");
        ((TextView) binding.contentText).setText(arg != null ? arg.getText() : null);
        // The cancel button is hidden here yet still gets a dismiss listener below.
        ErrorUtils.hide(binding.cancelButton);
        ((TextView) binding.submitButton).setText("باشه");
        binding.iconView.setBackgroundResource(R.drawable.ic_info_outline);
        ImageView btnClose = binding.btnClose;
        Intrinsics.checkNotNullExpressionValue(btnClose, "binding.btnClose");
        // Close is made visible and routed through onClick, while submit and cancel use lambdas.
        btnClose.setVisibility(View.VISIBLE);
        binding.submitButton.setOnClickListener(view1 -> dismiss());
        binding.cancelButton.setOnClickListener(view1 -> dismiss());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        WindowManager.LayoutParams params = window != null ? window.getAttributes() : null;
        if (params != null) {
            // Only the animation field of the window's existing attributes changes; with no dialog
            // or window nothing happens.
            params.windowAnimations = R.style.MyBottomSheetAnimation;
        }
    }

    @Override
    public void onClick(View v) {
        // A null view gives a null id, so nothing is dismissed; only the close button's id
        // dismisses.
        Integer id = v != null ? Integer.valueOf(v.getId()) : null;
        if (id != null && id.intValue() == R.id.btnClose) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        AlarmDialogBinding inflate = AlarmDialogBinding.inflate(inflater, container);
        binding = inflate;
        ConstraintLayout root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
