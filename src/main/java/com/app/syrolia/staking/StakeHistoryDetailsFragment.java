package com.app.syrolia.staking;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.fragment.FragmentKt;

import com.app.syrolia.R;
import com.app.syrolia.databinding.FragmentStakeHistoryDetailsBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.Locale;

import app.auth.changemobile.FragmentCallbackAdapter;
import app.di.ErrorUtils;
import app.staking.ui.CreationExtrasProvider;
import app.staking.ui.FragmentProvider;
import app.staking.ui.StakeHistoryDetailsFragmentBase;
import app.staking.ui.UiEventObserver;
import app.staking.ui.ViewModelFactoryProvider;
import app.staking.ui.ViewModelStoreOwnerProvider;
import app.staking.ui.ViewModelStoreProvider;
import app.ui.ConfirmDialog;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * A stake of the staking history (history's stake tab → action_historyFragment_to_stakeDetailsFragment, argument
 * "item"): shows its terms and times; its cancel button asks for confirmation, then FragmentCallbackAdapter's stop
 * (kind 7) runs UpdateStake on StakeHistoryDetailsViewModel ({@code v2/users/wallets/stake/update}), and
 * UiEventObserver 1 reports the result, tells the history list to refresh ("NeedToRefresh") and goes back.
 */
public final class StakeHistoryDetailsFragment extends StakeHistoryDetailsFragmentBase implements View.OnClickListener {
    public static final int DEFAULT_INT = 0;

    public final ViewModelLazy viewModelLazy;

    // lateinit: the stake shown, from the "item" argument
    public StakedItem stakedItem;

    public FragmentStakeHistoryDetailsBinding binding;

    public StakeHistoryDetailsFragment() {
        super(R.layout.fragment_stake_history_details);
        Lazy ownerLazy = LazyKt.lazy(new ViewModelStoreOwnerProvider(new FragmentProvider(this)));
        this.viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this, Reflection.getOrCreateKotlinClass(StakeHistoryDetailsViewModel.class),
                new ViewModelStoreProvider(ownerLazy),
                new CreationExtrasProvider(ownerLazy),
                new ViewModelFactoryProvider(this, ownerLazy));
    }

    public final StakeHistoryDetailsViewModel getViewModel() {
        return (StakeHistoryDetailsViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StakedItem item = requireArguments().getParcelable("item");
        if (item == null) {
            throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
        }
        this.stakedItem = item;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        binding = FragmentStakeHistoryDetailsBinding.bind(view);
        StakedItem item = this.stakedItem;

        binding.txtCoin.setText(item.getCoin());
        binding.txtAmount.setText(item.getAmount() + " " + item.getCoin());
        binding.txtType.setText(Intrinsics.areEqual(item.getType(), "FLEXIBLE") ? "منعطف" : "قفل شده");
        binding.txtApy.setText(item.getApy() + "%");
        binding.txtDuration.setText(Intrinsics.areEqual(item.getType(), "FLEXIBLE") ? "منعطف" : item.getDuration() + " روز ");
        binding.txtInterest.setText(item.getInterest() + " " + item.getCoin());
        binding.txtStatus.setText(item.getStatus());
        binding.txtPurchaseTime.setText(timeOf(item.getPurchaseTime()));
        binding.txtStartTime.setText(timeOf(item.getStartTime()));
        binding.txtEndTime.setText(timeOf(item.getEndTime()));
        binding.txtPayTime.setText(timeOf(item.getPayTime()));
        if (item.getCoin() != null) {
            Glide.with(binding.imgCoin)
                    .load(getString(R.string.coin_logo, item.getCoin().toLowerCase(Locale.ROOT)))
                    .apply(RequestOptions.circleCropTransform())
                    .into(binding.imgCoin);
        }

        // a stake already cancelled or delivered can't be cancelled again
        if (isEmpty(item.getCancelTime()) && isEmpty(item.getDeliverTime())) {
            ErrorUtils.show(binding.btnCancel);
        } else {
            ErrorUtils.hide(binding.btnCancel);
        }
        binding.btnCancel.setOnClickListener(this);
        binding.btnBack.setOnClickListener(this);

        getViewModel().result.observe(getViewLifecycleOwner(), new UiEventObserver(this, 1));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnCancel) {
            ConfirmDialog dialog = ConfirmDialog.Factory.newInstance("آیا از لغو سرمایه گذاری اطمینان دارید؟", "بله", "خیر", null, true, 0);
            dialog.confirmListener = new FragmentCallbackAdapter(this, 7);
            dialog.show(getChildFragmentManager(), "cancelStake");
        } else if (id == R.id.btnBack) {
            FragmentKt.findNavController(this).popBackStack();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.length() == 0 || s.equals("0");
    }

    private static String timeOf(String timestamp) {
        return isEmpty(timestamp) ? "-" : ErrorUtils.formatTimestamp(timestamp, "Y/m/d - H:i");
    }
}
