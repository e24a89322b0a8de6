/*
 * Shows the user's verification level and withdrawal limits. The constructor wires a lazily
 * created LevelViewModel whose owner, store, creation extras and factory all come from one shared
 * lazy that resolves to this fragment. onViewCreated checks that every required view exists,
 * builds the binding, sets click handlers and marks the level icons from the global KYC state. It
 * then observes the view model's limitation data with the view's lifecycle owner, so the observer
 * is removed when the view is destroyed. onDestroyView drops the binding so it does not outlive
 * those views.
 */
package com.app.syrolia;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import app.ui.binding.LevelBinding;

import com.app.syrolia.util.G;

import kotlin.jvm.internal.Reflection;

import app.di.ErrorUtils;

import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.ui.CancelClickListener;
import app.ui.HiltLevelFragmentBase;
import app.ui.ResultObserver;

public final class LevelFragment extends HiltLevelFragmentBase implements View.OnClickListener {
    public static final int DEFAULT_VALUE = 0;
    public LevelBinding binding;
    /**
     * Built once per fragment instance. The LevelViewModel itself is created only on the first
     * getValue, which happens at the end of onViewCreated.
     */
    public final ViewModelLazy viewModel;

    public LevelFragment() {
        super(R.layout.fragment_level);
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        // The three suppliers below share this one lazy, so the owner producer runs at most once
        // however many of them ask for the owner.
        Lazy ownerLazy = LazyKt.lazy(new StoreOwnerSupplier(fragmentSupplier));
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LevelViewModel.class), new ViewModelStoreSupplier(ownerLazy), new CreationExtrasSupplier(ownerLazy), new FactorySupplier(this, ownerLazy));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The binding holds the destroyed views. Clearing it lets them be collected, and
        // onViewCreated builds a fresh binding for the next view.
        binding = null;
    }

    // Finds a view the layout must contain and fails with the layout's resource name if it is absent.
    @SuppressWarnings("unchecked")
    private static <T extends View> T requireView(View root, int id) {
        View child = ViewBindings.findChildViewById(root, id);
        if (child == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return (T) child;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views whose results are discarded are still looked up, so a layout lacking any of them
        // fails here with the missing ID instead of later.
        requireView(view, R.id.appbar);
        TextView btnAllUserLevels = requireView(view, R.id.btnAllUserLevels);
        requireView(view, R.id.constraintLayout7);
        requireView(view, R.id.divider2);
        requireView(view, R.id.divider3);
        requireView(view, R.id.frameLayout);
        requireView(view, R.id.frameLayout2);
        ImageView item1 = requireView(view, R.id.item1);
        ImageView item2 = requireView(view, R.id.item2);
        ImageView item3 = requireView(view, R.id.item3);
        ImageView item4 = requireView(view, R.id.item4);
        ImageView item5 = requireView(view, R.id.item5);
        ProgressBar progress24Hour = requireView(view, R.id.progress24Hour);
        ProgressBar progress30Day = requireView(view, R.id.progress30Day);
        requireView(view, R.id.textView26);
        TextView textView4 = requireView(view, R.id.textView4);
        TextView textView5 = requireView(view, R.id.textView5);
        TextView textView6 = requireView(view, R.id.textView6);
        TextView textView7 = requireView(view, R.id.textView7);
        requireView(view, R.id.textView74);
        TextView textView8 = requireView(view, R.id.textView8);
        Toolbar toolbar = requireView(view, R.id.toolbar);
        TextView txt24HourUpgrade = requireView(view, R.id.txt24HourUpgrade);
        TextView txt30DayUpgrade = requireView(view, R.id.txt30DayUpgrade);
        TextView txtDailyWithdrawOther = requireView(view, R.id.txtDailyWithdrawOther);
        TextView txtDailyWithdrawTmn = requireView(view, R.id.txtDailyWithdrawTmn);
        TextView txtLevel = requireView(view, R.id.txtLevel);
        requireView(view, R.id.txtLevel2);
        TextView txtMakerFee = requireView(view, R.id.txtMakerFee);
        TextView txtMonthlyCap = requireView(view, R.id.txtMonthlyCap);
        TextView txtTakerFee = requireView(view, R.id.txtTakerFee);
        TextView txtTotalDailyWithdraw = requireView(view, R.id.txtTotalDailyWithdraw);
        TextView txtTotalMonthlyWithdraw = requireView(view, R.id.txtTotalMonthlyWithdraw);
        // The discarded lookups are not passed on; the binding receives only the views captured in
        // locals above.
        this.binding = new LevelBinding(btnAllUserLevels, item1, item2, item3, item4, item5, progress24Hour,
                progress30Day, textView4, textView5, textView6, textView7, textView8, toolbar, txt24HourUpgrade,
                txt30DayUpgrade, txtDailyWithdrawOther, txtDailyWithdrawTmn, txtLevel, txtMakerFee, txtMonthlyCap,
                txtTakerFee, txtTotalDailyWithdraw, txtTotalMonthlyWithdraw);
        toolbar.setNavigationOnClickListener(new CancelClickListener(this, 2));
        LevelBinding levelBinding = this.binding;
        // The fragment itself is the listener, and onClick filters by view ID.
        levelBinding.allLevelsButton.setOnClickListener(this);
        ErrorUtils.forFragment(this).setUp();
        // Marks each verification level as passed or not from the stored KYC state.
        String kycState = G.kycState;
        // The ADVANCED and NOT_VERIFIED cases set this so that levels 3 to 5 get ticks after the
        // switch. It stays false for BASIC, a null state or any other value; in the last two cases
        // no icon is changed at all.
        boolean markUpperLevels = false;
        if (kycState != null) {
            // This is a string switch: the hash picks a case and equals confirms it. Another
            // string with the same hash therefore matches no branch and leaves every icon as the
            // layout set it.
            switch (kycState.hashCode()) {
                case 62970894:
                    // BASIC sets all five icons itself: levels 1 to 4 are ticked and level 5 is
                    // crossed. The shared block after the switch is skipped.
                    if (kycState.equals("BASIC")) {
                        LevelBinding levelBinding4 = this.binding;
                        levelBinding4.imgLevel1.setImageResource(R.drawable.tick);
                        LevelBinding levelBinding5 = this.binding;
                        levelBinding5.imgLevel2.setImageResource(R.drawable.tick);
                        LevelBinding levelBinding6 = this.binding;
                        levelBinding6.imgLevel3.setImageResource(R.drawable.tick);
                        LevelBinding levelBinding7 = this.binding;
                        levelBinding7.imgLevel4.setImageResource(R.drawable.tick);
                        LevelBinding levelBinding8 = this.binding;
                        levelBinding8.imgLevel5.setImageResource(R.drawable.cross);
                        break;
                    }
                    break;
                case 63789090:
                    // For ADVANCED, levels 1 and 2 are ticked here and levels 3 to 5 by the block
                    // after the switch, so all five end up ticked.
                    if (kycState.equals("ADVANCED")) {
                        LevelBinding levelBinding2 = this.binding;
                        levelBinding2.imgLevel1.setImageResource(R.drawable.tick);
                        LevelBinding levelBinding3 = this.binding;
                        levelBinding3.imgLevel2.setImageResource(R.drawable.tick);
                        markUpperLevels = true;
                        break;
                    }
                    break;
                case 804776660:
                    // For NOT_VERIFIED, levels 1 and 2 are crossed here, while the block after the
                    // switch still ticks levels 3 to 5.
                    if (kycState.equals("NOT_VERIFIED")) {
                        LevelBinding levelBinding9 = this.binding;
                        levelBinding9.imgLevel1.setImageResource(R.drawable.cross);
                        LevelBinding levelBinding10 = this.binding;
                        levelBinding10.imgLevel2.setImageResource(R.drawable.cross);
                        markUpperLevels = true;
                        break;
                    }
                    break;
            }
        }
        if (markUpperLevels) {
            LevelBinding levelBinding11 = this.binding;
            levelBinding11.imgLevel3.setImageResource(R.drawable.tick);
            LevelBinding levelBinding12 = this.binding;
            levelBinding12.imgLevel4.setImageResource(R.drawable.tick);
            LevelBinding levelBinding13 = this.binding;
            levelBinding13.imgLevel5.setImageResource(R.drawable.tick);
        }
        ((LevelViewModel) this.viewModel.getValue()).limitationLiveData.observe(getViewLifecycleOwner(), new ResultObserver(this, 0));
    }

    @Override
    public final void onClick(View view) {
        // A null view yields a null ID, and the method then returns without doing anything.
        Integer viewId = view == null ? null : Integer.valueOf(view.getId());
        // Only the all-levels button opens the page, and only while the fixed help address passes
        // URLUtil's validity check.
        if (viewId == null || viewId.intValue() != R.id.btnAllUserLevels || !URLUtil.isValidUrl("https://help.coinapp.example/knowledgebase/user-levels/")) {
            return;
        }
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.setData(Uri.parse("https://help.coinapp.example/knowledgebase/user-levels/"));
        // startActivity throws ActivityNotFoundException if no installed app handles a VIEW intent
        // for this address.
        startActivity(intent);
    }
}
