/*
 * Shows a title and body taken from Parcelable Text arguments, with a close icon and a submit
 * button carrying a fixed label. newInstance packs the two values under "TITLE" and "TEXT";
 * onCreateView inflates fragment_deposited_gift and binds its seven required child views into a
 * CalendarStyleHolder, throwing if any is missing; onViewCreated reads the arguments back and
 * fills the views. The binding lives from onCreateView until onDestroyView clears it, and onClick
 * dismisses the sheet only for the btnClose id.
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

import com.airbnb.lottie.LottieAnimationView;
import com.app.syrolia.R;
import com.app.syrolia.alarm.Text;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;

import app.ui.CancelClickListener;
import app.ui.binding.CalendarStyleHolder;
import app.val.ViewExtensions;

/**
 * Acts as its own click listener; onViewCreated registers this on the binding view it labels
 * binding.btnClose.
 */
public final class GiftDepositedSheet extends BottomSheetDialogFragment implements View.OnClickListener {

    public static final Companion Companion = new Companion();
    /** The same companion, under the name the merged click handler reads. */
    public static final Companion companion = Companion;
    /**
     * Non-null only between onCreateView and onDestroyView; onViewCreated dereferences it without
     * a check, so it relies on onCreateView having run first.
     */
    public CalendarStyleHolder binding;


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        // Either the dialog or its window may be absent, in which case no animation style is
        // applied.
        Window window = dialog != null ? dialog.getWindow() : null;
        WindowManager.LayoutParams params = window != null ? window.getAttributes() : null;
        if (params != null) {
            // Sets the window animation style used when the dialog window enters and exits.
            params.windowAnimations = R.style.MyBottomSheetAnimation;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references so the fragment does not hold on to the destroyed view tree.
        binding = null;
    }

    @Override
    public void onClick(View view) {
        Integer num;
        // A null view yields a null id, which the check below treats as no match.
        if (view != null) {
            num = Integer.valueOf(view.getId());
        } else {
            num = null;
        }
        // Only the btnClose id dismisses; clicks on any other view are ignored.
        if (num != null && num.intValue() == R.id.btnClose) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_deposited_gift, container, false);
        // id always holds the view about to be looked up, so the failure message names the first
        // missing one; e.g. if btnCancel and btnClose exist but btnSubmit does not, id is
        // R.id.btnSubmit when the nesting falls through.
        int id = R.id.btnCancel;
        Button btnCancel = (Button) ViewBindings.findChildViewById(view, R.id.btnCancel);
        if (btnCancel != null) {
            id = R.id.btnClose;
            ImageView btnClose = (ImageView) ViewBindings.findChildViewById(view, R.id.btnClose);
            if (btnClose != null) {
                id = R.id.btnSubmit;
                MaterialButton btnSubmit = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnSubmit);
                if (btnSubmit != null) {
                    id = R.id.confetti;
                    LottieAnimationView confetti = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.confetti);
                    if (confetti != null) {
                        id = R.id.imgIcon;
                        LottieAnimationView imgIcon = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.imgIcon);
                        if (imgIcon != null) {
                            id = R.id.txtContent;
                            TextView txtContent = (TextView) ViewBindings.findChildViewById(view, R.id.txtContent);
                            if (txtContent != null) {
                                id = R.id.txtTitle;
                                TextView txtTitle = (TextView) ViewBindings.findChildViewById(view, R.id.txtTitle);
                                if (txtTitle != null) {
                                    // Built only when every lookup succeeded; the root is cast to
                                    // ConstraintLayout, so the layout's root element must be one.
                                    binding = new CalendarStyleHolder((ConstraintLayout) view, btnCancel, btnClose,
                                            btnSubmit, confetti, imgIcon, txtContent, txtTitle);
                                    ConstraintLayout root = binding.getRoot();
                                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup returned null; getResourceName turns the remembered id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        // Missing arguments or a missing key leave title null, and the title view is then set to
        // null, which a TextView shows as empty.
        Text title = arguments != null ? (Text) arguments.getParcelable("TITLE") : null;
        Bundle arguments2 = getArguments();
        // Same null handling as the title, for the body text.
        Text textData = arguments2 != null ? (Text) arguments2.getParcelable("TEXT") : null;
        ((ImageView) binding.backgroundColor).setOnClickListener(this);
        ((TextView) binding.dividerPaint).setText(title != null ? title.getText() : null);
        ((TextView) binding.dayColor).setText(textData != null ? textData.getText() : null);
        ViewExtensions.hide((Button) binding.selectedColor);
        ((MaterialButton) binding.yearColor).setText("باشه");
        ImageView imageView = (ImageView) binding.backgroundColor;
        // Throws if that binding field is null; the string is only the name used in the message.
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.btnClose");
        // 0 is View.VISIBLE, so this view shows whatever the layout's own visibility says.
        imageView.setVisibility(0);
        ((MaterialButton) binding.yearColor).setOnClickListener(new CancelClickListener(this, 6));
        ((Button) binding.selectedColor).setOnClickListener(new ClickHandler(this, 2));
    }

    public static final class Companion {
        /**
         * Stores both values under the same keys onViewCreated reads; either may be null.
         */
        public static GiftDepositedSheet newInstance(Text title, Text text) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("TITLE", title);
            bundle.putParcelable("TEXT", text);
            GiftDepositedSheet fragment = new GiftDepositedSheet();
            // Going through setArguments keeps the values with the fragment, so they are restored
            // when the framework recreates it.
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    // Companion.newInstance under the name MainActivity calls
    public static GiftDepositedSheet newInstance(Text title, Text text) {
        return Companion.newInstance(title, text);
    }
}
