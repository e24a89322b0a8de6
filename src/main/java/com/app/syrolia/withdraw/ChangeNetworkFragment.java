package com.app.syrolia.withdraw;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.syrolia.R;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;

import app.deposit.tasks.AddWithdrawListener;
import app.deposit.tasks.WithdrawNetworkAdapter;
import app.di.ErrorUtils;
import app.staking.ui.ResultObserver;
import app.staking.ui.UiEventObserver;
import app.ui.binding.AlarmDialogBinding;
import app.withdraw.ChangeNetworkFragmentArgs;
import app.withdraw.HiltBottomSheetFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * The withdraw screen's network sheet (action_withdraw_to_changeNetwork, arguments networks and coin): lists the
 * coin's networks (WithdrawNetworkAdapter). Picking an open network enables "select", which hands it back to the
 * withdraw screen under "network"; for a closed one, "notify me" asks ChangeNetworkViewModel for a withdraw reminder
 * ({@code v2/users/reminder/withdraw/add}). ResultObserver 8 reports the reminder; when the server answers that the
 * network is open after all, the view model's loading turns true and UiEventObserver 8 presses "select".
 */
public final class ChangeNetworkFragment extends HiltBottomSheetFragment implements View.OnClickListener, AddWithdrawListener {
    public static final int DEFAULT_INDEX = 0;

    public AlarmDialogBinding binding;
    public ChangeNetworkViewModel viewModel;
    public ChangeNetworkFragmentArgs args;
    public WithdrawNetworkAdapter adapter;
    // the network picked in the list
    public AddWithdraw selected;

    public final ChangeNetworkViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(ChangeNetworkViewModel.class);
        }
        return viewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View v = inflater.inflate(R.layout.fragment_change_network, container, false);
        binding = new AlarmDialogBinding((ConstraintLayout) v, (Button) v.findViewById(R.id.btnCancel),
                (ImageView) v.findViewById(R.id.btnClose), (MaterialButton) v.findViewById(R.id.btnSubmit),
                (ImageView) v.findViewById(R.id.imgIcon), (TextView) v.findViewById(R.id.txtContent),
                (TextView) v.findViewById(R.id.txtTitle));
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        args = ChangeNetworkFragmentArgs.fromBundle(requireArguments());

        ((TextView) binding.titleText).setText(getString(R.string.withdraw_choose_network) + " " + args.coin);
        RecyclerView list = view.findViewById(R.id.rvNetwork);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new WithdrawNetworkAdapter(this);
        list.setAdapter(adapter);
        adapter.submitList(new ArrayList<>(args.networks.getData().values()));

        binding.closeButton.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);

        getViewModel().getResultEvent().observe(getViewLifecycleOwner(), new ResultObserver(this, 8));
        getViewModel().getLoading().observe(getViewLifecycleOwner(), new UiEventObserver(this, 8));
    }

    @Override
    public void onAddWithdraw(AddWithdraw network) {
        selected = network;
        ((TextView) binding.contentText).setText(network.getNote());
        binding.submitButton.setEnabled(network.getEnable());
        if (network.getEnable()) {
            ErrorUtils.hide(binding.cancelButton);
        } else {
            ErrorUtils.show(binding.cancelButton);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnClose) {
            dismiss();
        } else if (id == R.id.btnSubmit) {
            if (selected == null) {
                return;
            }
            NavBackStackEntry previous = FragmentKt.findNavController(this).getPreviousBackStackEntry();
            if (previous != null) {
                SavedStateHandle handle = previous.getSavedStateHandle();
                handle.set("network", selected);
            }
            FragmentKt.findNavController(this).popBackStack();
        } else if (id == R.id.btnCancel) {
            if (selected != null) {
                getViewModel().addReminder(args.coin, selected);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
