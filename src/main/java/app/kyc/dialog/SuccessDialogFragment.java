/*
 * Bottom-sheet success dialog: newInstance stores a title and a body Text in the arguments,
 * onCreateView inflates the layout and binds its views, and onViewCreated fills in the text and
 * wires up the buttons. The binding field is valid only between onCreateView and onDestroyView.
 * The close icon and the cancel button dismiss the sheet, while the submit button gets a
 * CancelClickListener.
 */
package app.kyc.dialog;

import android.app.Dialog;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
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

import app.di.ErrorUtils;
import app.ui.CancelClickListener;
import app.ui.binding.ItemGlobalBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.app.syrolia.R;
import com.app.syrolia.alarm.Text;
import com.google.android.material.button.MaterialButton;

/**
 * Implements OnClickListener itself so that the close icon routes to onClick.
 */
public final class SuccessDialogFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements View.OnClickListener {
    public static final Companion Companion = new Companion();
    /**
     * Set in onCreateView and cleared in onDestroyView; reading it outside that window hits null.
     */
    public ItemGlobalBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View layoutInflater = inflater.inflate(R.layout.fragment_success, container, false);
        // i tracks the id of the view being looked up, so when a lookup returns null, the error
        // below names that exact view.
        int i = R.IdResources.btnCancel;
        Button btnCancel = (Button) ViewBindings.findChildViewById(layoutInflater, R.id.btnCancel);

        if (btnCancel != null) {
            i = R.IdResources.btnClose;
            ImageView btnClose = (ImageView) ViewBindings.findChildViewById(layoutInflater, R.id.btnClose);

            if (btnClose != null) {
                i = R.IdResources.btnSubmit;
                MaterialButton btnSubmit = (MaterialButton) ViewBindings.findChildViewById(layoutInflater, R.id.btnSubmit);

                if (btnSubmit != null) {
                    i = R.IdResources.confetti;
                    LottieAnimationView confetti = (LottieAnimationView) ViewBindings.findChildViewById(layoutInflater, R.id.confetti);

                    if (confetti != null) {
                        i = R.IdResources.imgIcon;
                        LottieAnimationView imgIcon = (LottieAnimationView) ViewBindings.findChildViewById(layoutInflater, R.id.imgIcon);

                        if (imgIcon != null) {
                            i = R.IdResources.txtContent;
                            TextView txtContent = (TextView) ViewBindings.findChildViewById(layoutInflater, R.id.txtContent);

                            if (txtContent != null) {
                                i = R.IdResources.txtTitle;
                                TextView txtTitle = (TextView) ViewBindings.findChildViewById(layoutInflater, R.id.txtTitle);

                                if (txtTitle != null) {
                                    // All seven lookups succeeded, so the binding is built over
                                    // the root ConstraintLayout.
                                    binding = new ItemGlobalBinding((ConstraintLayout)layoutInflater, btnCancel, btnClose, btnSubmit, confetti, imgIcon, txtContent, txtTitle, 2);
                                    ConstraintLayout root = binding.a();
                                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; the resource name of i identifies the missing view in
        // the message.
        String name = layoutInflater.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        Bundle arguments = getArguments();
        // Either Text may be absent; a missing title or body leaves that TextView with null text.
        Text title = arguments != null ? arguments.getParcelable("TITLE") : null;
        Bundle arguments0 = getArguments();
        Text text = arguments0 != null ? arguments0.getParcelable("TEXT") : null;
        binding.btnClose.setOnClickListener(this);
        ((TextView) binding.txtTitle).setText(title != null ? title.getText() : null);
        binding.txtContent.setText(text != null ? text.getText() : null);

        // The cancel button is hidden, and the submit button gets a fixed label instead of text
        // from the arguments.
        ErrorUtils.hide((Button) binding.btnCancel);
        ((MaterialButton) binding.btnSubmit).setText("\u0628\u0627\u0634\u0647");

        View btnClose = binding.btnClose;
        Intrinsics.checkNotNullExpressionValue(btnClose, "binding.btnClose");

        // 0 is View.VISIBLE, so the close icon is forced visible whatever the layout's default.
        btnClose.setVisibility(0);
        ((MaterialButton) binding.btnSubmit).setOnClickListener(new CancelClickListener(this, 5));
        ((Button) binding.btnCancel).setOnClickListener(new ClickHandler(this, 1));
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Dialog sharedFragment = getDialog();
        Window window = null;
        window = sharedFragment != null ? sharedFragment.getWindow() : null;
        WindowManager.LayoutParams layoutparams = window != null ? window.getAttributes() : null;

        if (layoutparams != null) {
            // Applies the bottom-sheet animation style; skipped when there is no dialog or window
            // yet.
            layoutparams.windowAnimations = R.style.MyBottomSheetAnimation;
        }
    }

    @Override
    public final void onClick(View view) {
        // Only a click on the close icon dismisses; a null view or any other id does nothing.
        boolean bln = false;
        if (view != null) {
            int matchCode = view.getId();
            bln = matchCode == R.IdResources.btnClose;
        }
        if (bln) {
            dismiss();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the view references so the destroyed view hierarchy is not held while the fragment
        // instance lives on.
        binding = null;
    }

    public static final class Companion {
        /**
         * The bundle keys must match the ones onViewCreated reads; arguments survive fragment
         * re-creation, unlike constructor fields.
         */
        public static SuccessDialogFragment newInstance(Text title, Text text) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("TITLE", title);
            bundle.putParcelable("TEXT", text);
            SuccessDialogFragment fragment = new SuccessDialogFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    // Companion.newInstance under the name MainActivity calls
    public static SuccessDialogFragment newInstance(Text title, Text text) {
        return Companion.newInstance(title, text);
    }
}
