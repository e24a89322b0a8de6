/*
 * Bottom sheet that lets the user pick one of three chart sources, each shown as a selectable
 * ConstraintLayout row. onCreateView inflates the layout and builds the binding. onViewCreated
 * highlights the row that matches G.rateMode and makes this fragment the click listener for the
 * close button and the three rows. onClick marks the tapped row selected, passes its source key to
 * ExchangeViewModel and schedules the sheet to close. The binding field is shared by all of these
 * and is set only between onCreateView and onDestroyView.
 */
package app.ui;

import android.app.Dialog;
import androidx.fragment.app.FragmentViewModelLazyKt;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.di.ErrorUtils;
import kotlin.jvm.functions.Function0;
import app.ui.binding.FragmentGlobalBinding;
import androidx.viewbinding.ViewBindings;
import com.app.syrolia.R;
import com.app.syrolia.exchange.ExchangeViewModel;
import com.app.syrolia.util.G;

/**
 * The fragment is its own View.OnClickListener, so one onClick dispatches by view id for every
 * clickable view in the sheet.
 */
public final class ChartSettingDialog extends HiltBottomSheetFragment2 implements View.OnClickListener {
    public static final Companion Companion = new Companion();
    /**
     * Set in onCreateView and cleared in onDestroyView; every read goes through
     * Intrinsics.checkNotNull, so touching it outside that window throws instead of using a stale
     * view.
     */
    public FragmentGlobalBinding binding;
    /**
     * Resolved lazily on the first getViewModel call; the three lambdas fill the store,
     * creation-extras and factory producer slots of createViewModelLazy, in that order.
     */
    public final androidx.lifecycle.ViewModelLazy viewModel$delegate = (androidx.lifecycle.ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(ExchangeViewModel.class), new ChartSettingDialogOwnerLambda(this),
            new ChartSettingDialogExtrasLambda(this), new ChartSettingDialogFactoryLambda(this));

    @Override
    public final void onClick(View v) {
        // A null view maps to a null id, which matches no branch below and reaches the early
        // return.
        Integer id = v != null ? Integer.valueOf(v.getId()) : null;
        // Close dismisses at once, without touching the selection or the view model.
        if (id != null && id.intValue() == R.id.btnClose) {
            dismiss();
            return;
        }
        // Holds the branch-specific closure so that the delayed dismissal is scheduled in one
        // place after the if/else chain.
        Function0<Unit> dismissAction;
        // Each selection branch selects exactly one of the three rows and clears the other two, so
        // the rows act like a radio group.
        if (id != null && id.intValue() == R.id.autoSelect) {
            FragmentGlobalBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            ((ConstraintLayout) binding.autoSelect).setSelected(true);
            binding = this.binding;
            Intrinsics.checkNotNull(binding);
            ((ConstraintLayout) binding.tvSelect).setSelected(false);
            binding = this.binding;
            Intrinsics.checkNotNull(binding);
            ((ConstraintLayout) binding.bitycleSelect).setSelected(false);
            // The key matches the "auto" case that onViewCreated uses when it restores the
            // highlight from G.rateMode.
            getViewModel().updateChartSource("auto");
            // A zero-argument Function0 whose invoke dismisses the enclosing dialog and returns
            // Unit; the three local classes differ only in name.
            final class DismissAfterAutoSelect extends Lambda implements Function0 {
                DismissAfterAutoSelect() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    ChartSettingDialog.this.dismiss();
                    return Unit.INSTANCE;
                }
            }
            dismissAction = new DismissAfterAutoSelect();
        } else if (id != null && id.intValue() == R.id.tvSelect) {
            FragmentGlobalBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            ((ConstraintLayout) binding.autoSelect).setSelected(false);
            binding = this.binding;
            Intrinsics.checkNotNull(binding);
            ((ConstraintLayout) binding.tvSelect).setSelected(true);
            binding = this.binding;
            Intrinsics.checkNotNull(binding);
            ((ConstraintLayout) binding.bitycleSelect).setSelected(false);
            // The key "tv" matches the tv case in onViewCreated.
            getViewModel().updateChartSource("tv");
            final class DismissAfterTvSelect extends Lambda implements Function0 {
                DismissAfterTvSelect() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    ChartSettingDialog.this.dismiss();
                    return Unit.INSTANCE;
                }
            }
            dismissAction = new DismissAfterTvSelect();
        } else if (id != null && id.intValue() == R.id.bitycleSelect) {
            FragmentGlobalBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            ((ConstraintLayout) binding.autoSelect).setSelected(false);
            binding = this.binding;
            Intrinsics.checkNotNull(binding);
            ((ConstraintLayout) binding.tvSelect).setSelected(false);
            binding = this.binding;
            Intrinsics.checkNotNull(binding);
            ((ConstraintLayout) binding.bitycleSelect).setSelected(true);
            // This key matches the case in onViewCreated that highlights bitycleSelect.
            getViewModel().updateChartSource("bitycle");
            final class DismissAfterBitycleSelect extends Lambda implements Function0 {
                DismissAfterBitycleSelect() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    ChartSettingDialog.this.dismiss();
                    return Unit.INSTANCE;
                }
            }
            dismissAction = new DismissAfterBitycleSelect();
        } else {
            // Any other id, including a null view, leaves the selection, the view model and the
            // dialog untouched, and schedules no dismissal.
            return;
        }
        // Close the dialog shortly after the selection is shown
        ErrorUtils.runDelayed(this, 300L, dismissAction);
    }

    /**
     * Before each lookup, id is set to that view's id, so when a lookup returns null the exception
     * names exactly that child; the binding is built and its root returned only if every lookup
     * succeeds.
     */
    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        final View inflate = layoutInflater.inflate(R.layout.fragment_chart_setting, viewGroup, false);
        int id = R.id.autoSelect;
        final ConstraintLayout autoSelect = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.autoSelect);
        if (autoSelect != null) {
            id = R.id.bitycleSelect;
            final ConstraintLayout bitycleSelect = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.bitycleSelect);
            if (bitycleSelect != null) {
                id = R.id.btnClose;
                final ImageView btnClose = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btnClose);
                if (btnClose != null) {
                    id = R.id.imageView2;
                    final ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imageView2);
                    if (imageView2 != null) {
                        id = R.id.imageView3;
                        final ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imageView3);
                        if (imageView3 != null) {
                            id = R.id.imageView4;
                            // imageView4 and textView103 are only checked for presence; neither is
                            // passed to the binding.
                            if ((ImageView) ViewBindings.findChildViewById(inflate, R.id.imageView4) != null) {
                                id = R.id.textView103;
                                if ((TextView) ViewBindings.findChildViewById(inflate, R.id.textView103) != null) {
                                    id = R.id.textView104;
                                    final TextView textView104 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView104);
                                    if (textView104 != null) {
                                        id = R.id.textView105;
                                        final TextView textView105 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView105);
                                        if (textView105 != null) {
                                            id = R.id.tvSelect;
                                            final ConstraintLayout tvSelect = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.tvSelect);
                                            if (tvSelect != null) {
                                                id = R.id.txtTitle;
                                                final TextView txtTitle = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtTitle);
                                                if (txtTitle != null) {
                                                    // Assigns this.binding inside the expression, so the
                                                    // field is already set when the root is returned and
                                                    // onViewCreated later reads it.
                                                    final ConstraintLayout root = (this.binding = new FragmentGlobalBinding((ConstraintLayout) inflate, autoSelect, bitycleSelect, btnClose, imageView2, imageView3, textView104, textView105, tvSelect, txtTitle)).getRoot();
                                                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                                    return root;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup, with id still holding that view's id; for example, a
        // layout without tvSelect reports the resource name of R.id.tvSelect.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference after super lets the destroyed view hierarchy be released; the
        // delayed dismiss closures never read the binding.
        this.binding = null;
    }

    public static final class Companion {
    }

    /**
     * Changes the windowAnimations field on the dialog window's attributes object; with no dialog
     * or no window, nothing is done beyond the super call.
     */
    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Apply a custom animation to the dialog window
        Dialog dialog = getDialog();
        Window window;
        WindowManager.LayoutParams layoutParams = null;
        if (dialog != null && (window = dialog.getWindow()) != null) {
            layoutParams = window.getAttributes();
        }
        if (layoutParams != null) {
            layoutParams.windowAnimations = R.style.MyBottomSheetAnimation; // Set the animation style
        }
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Restores the highlight from the global G.rateMode; any value other than the three keys
        // leaves every row unselected.
        final String rateMode = G.rateMode;
        switch (rateMode) {
            case "auto": {
                FragmentGlobalBinding binding = this.binding;
                Intrinsics.checkNotNull(binding);
                ((ConstraintLayout) binding.autoSelect).setSelected(true);
                break;
            }
            case "tv": {
                FragmentGlobalBinding binding = this.binding;
                Intrinsics.checkNotNull(binding);
                ((ConstraintLayout) binding.tvSelect).setSelected(true);
                break;
            }
            case "bitycle": {
                FragmentGlobalBinding binding = this.binding;
                Intrinsics.checkNotNull(binding);
                ((ConstraintLayout) binding.bitycleSelect).setSelected(true);
                break;
            }
            default:
                break;
        }

        // Listeners are registered after the highlight is restored, and all of them route to this
        // fragment's onClick.
        FragmentGlobalBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((ImageView) binding.btnClose).setOnClickListener(this);
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((ConstraintLayout) binding.autoSelect).setOnClickListener(this);
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((ConstraintLayout) binding.tvSelect).setOnClickListener(this);
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((ConstraintLayout) binding.bitycleSelect).setOnClickListener(this);
    }

    /**
     * The first call triggers the lazy lookup through the three producer lambdas; later calls
     * return the same instance.
     */
    public final ExchangeViewModel getViewModel() {
        return (ExchangeViewModel) this.viewModel$delegate.getValue();
    }
}
