/*
 * Shows a bottom sheet listing the networks passed in as navigation arguments and hands a tapped
 * network to NetworkNavigationAction. The view model and arguments are both resolved lazily on
 * first use, from holders built in the constructor. onCreateView checks the layout and creates the
 * binding, onViewCreated fills the adapter, and onDestroyView clears the binding, so the binding
 * is non-null only between those calls.
 */
package com.app.syrolia.deposite;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import androidx.viewbinding.ViewBindings;
import app.deposit.tasks.BottomSheetHiltFragment;
import app.deposit.tasks.NetworkAdapter;
import app.deposit.tasks.NetworkSelectListener;
import app.deposit.tasks.SelectNetworkFragmentArgs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Reflection;

import app.di.ErrorUtils;

import com.app.syrolia.databinding.FragmentSelectNetworkBinding;

import com.app.syrolia.R;

import androidx.navigation.NavArgsLazy;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class SelectNetworkFragment extends BottomSheetHiltFragment implements View.OnClickListener, NetworkSelectListener {
    /**
     * Set in onCreateView and cleared in onDestroyView; reading it outside that span throws a
     * NullPointerException.
     */
    public FragmentSelectNetworkBinding binding;
    public NetworkAdapter networkAdapter;
    public final NavArgsLazy args;
    public final ViewModelLazy viewModel;
    public static final int INITIAL_INDEX = 0;

    /**
     * A single Lazy owner is shared by the store, extras and factory providers, so all three work
     * from the same ViewModelStoreOwner.
     */
    public SelectNetworkFragment() {
        Function0 function0 = new FragmentProvider(this);
        Lazy lazy = LazyKt.lazy(new ViewModelStoreOwnerProvider(function0));
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SelectNetworkViewModel.class), new ViewModelStoreProvider(lazy), new CreationExtrasProvider(lazy), new ViewModelFactoryProvider(this, lazy));
        this.args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(SelectNetworkFragmentArgs.class), new FragmentArgumentsProvider(this));
    }

    @Override
    public void onNetworkSelected(Network network) {
        // Builds a NetworkNavigationAction for the tapped network and passes it to
        // ErrorUtils.runDelayed together with this fragment and 400L.
        ErrorUtils.runDelayed(this, 400L, new NetworkNavigationAction(network, this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_network, container, false);
        // Looks up each bound view; a missing one fails with its resource name
        int missingId = R.id.btnClose;
        ImageView btnClose = (ImageView) ViewBindings.findChildViewById(view, R.id.btnClose);
        if (btnClose != null) {
            // missingId is moved ahead before each lookup, so the exception names the first view
            // that is absent; for example, a layout without rvNetwork reports the resource name of
            // rvNetwork.
            missingId = R.id.rvNetwork;
            RecyclerView rvNetwork = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvNetwork);
            if (rvNetwork != null) {
                missingId = R.id.txtDescription;
                TextView txtDescription = (TextView) ViewBindings.findChildViewById(view, R.id.txtDescription);
                if (txtDescription != null) {
                    missingId = R.id.txtTitle;
                    TextView txtTitle = (TextView) ViewBindings.findChildViewById(view, R.id.txtTitle);
                    if (txtTitle != null) {
                        // The cast assumes the inflated root is a LinearLayout, and any other root
                        // fails with a ClassCastException.
                        LinearLayout root = (LinearLayout) view;
                        binding = FragmentSelectNetworkBinding.bind(root);
                        return root;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((ImageView) this.binding.btnClose).setOnClickListener(this);
        ((RecyclerView) this.binding.rvNetwork).setLayoutManager(new LinearLayoutManager(requireContext()));
        // A new adapter is created each time the view is built, and it takes this fragment as its
        // NetworkSelectListener.
        networkAdapter = new NetworkAdapter(this);
        ((RecyclerView) this.binding.rvNetwork).setAdapter(this.networkAdapter);

        // For the currency "TMN" the description is given a fixed text and the title is passed to
        // ErrorUtils.hide.
        if (Intrinsics.areEqual(this.getArgs().currency, "TMN")) {
            ((TextView) this.binding.txtDescription).setText("\u0627\u0646\u062a\u062e\u0627\u0628 \u0631\u0648\u0634 \u0648\u0627\u0631\u06cc\u0632");
            ErrorUtils.hide((TextView) this.binding.txtTitle);
        }

        Networks networks = this.getArgs().networks;
        // Despite their names, networksMapKeys holds the map's values (Network objects) and
        // networksMapValues holds its keys (strings); pairing them by index relies on values() and
        // keySet() listing the entries in the same order.
        List networksMapKeys = CollectionsKt.toList(networks.getNetworks().values());
        List networksMapValues = CollectionsKt.toList(networks.getNetworks().keySet());
        int counter = 0;

        // Each network takes its map key as abbreviation
        for (Object element : networksMapKeys) {
            ((Network) element).setAbbreviation((String) networksMapValues.get(counter++));
        }

        this.networkAdapter.submitList(networksMapKeys);

    }

    /**
     * Creates the view model on the first call; SelectNetworkViewModel needs a "currency" entry in
     * its SavedStateHandle.
     */
    public final SelectNetworkViewModel getViewModel() {
        return (SelectNetworkViewModel)this.viewModel.getValue();
    }

    /**
     * Parses the arguments on the first call, and throws through FragmentArgumentsProvider when
     * the fragment has no arguments.
     */
    public final SelectNetworkFragmentArgs getArgs() {
        return (SelectNetworkFragmentArgs)this.args.getValue();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The animation style is set only when both the dialog and its window exist; otherwise
        // nothing changes.
        Dialog dialog = this.getDialog();
        WindowManager.LayoutParams attributes = null;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                attributes = window.getAttributes();
            }
        }

        if (attributes != null) {
            attributes.windowAnimations = R.style.MyBottomSheetAnimation;
        }

    }

    @Override
    public void onClick(View v) {
        Integer id = v != null ? (Integer) v.getId() : null;
        if (id != null && id.intValue() == R.id.btnClose) {
            // Only btnClose is handled, and it pops the NavController's back stack.
            NavHostFragment.findNavController(this).popBackStack();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that the binding does not hold views after they are destroyed; the next
        // onCreateView builds it again.
        this.binding = null;
    }

}
