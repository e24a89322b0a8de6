/*
 * Shows cards in a pull-to-refresh list, with empty-state text and icon chosen by the TYPE
 * argument. When the view is created it binds the views, attaches a CardAdapter given this
 * fragment, asks CardViewModel to load, and observes its cards and response state for the view's
 * lifetime. The ViewModel is built lazily through this package's getter classes and scoped to this
 * fragment. A delete goes through a confirmation dialog whose listener is built with the chosen
 * card.
 */
package app.dalrelix;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Reflection;
import app.ui.ConfirmDialog;
import app.ui.ObserverDispatcher2;
import app.ui.ResultObserver;
import callbacks.SwipeRefreshListener;

import kotlin.jvm.internal.Intrinsics;
import com.app.syrolia.R;
import com.app.syrolia.bank.Card;
import com.app.syrolia.bank.CardViewModel;

import databinding.CardListBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.viewbinding.ViewBindings;

public final class CardListFragment extends BaseCardFragment implements CardActionListener {

    /**
     * Built in the constructor, but no ViewModel exists until the first getViewModel call.
     */
    public final ViewModelLazy viewModel;
    public CardAdapter cardAdapter;
    /**
     * Null whenever no view exists: set in onViewCreated, cleared in onDestroyView.
     */
    public CardListBinding binding;

    /**
     * Set from the TYPE argument in onViewCreated; getType throws if read before that.
     */
    public String type;

    public static final int DEFAULT_FLAG = 0;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Bind the views by hand; the first one missing from the layout is reported
        int missingId = R.id.imgEmptyList;
        ImageView imgEmptyList = (ImageView) ViewBindings.findChildViewById(view, R.id.imgEmptyList);
        if (imgEmptyList != null) {
            missingId = R.id.rvCard;
            RecyclerView rvCard = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvCard);
            if (rvCard != null) {
                // The layout root must be the SwipeRefreshLayout or this cast throws; it fills
                // both the root and refresh slots of the binding.
                SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) view;
                missingId = R.id.txtEmptyList;
                TextView txtEmptyList = (TextView) ViewBindings.findChildViewById(view, R.id.txtEmptyList);
                if (txtEmptyList != null) {
                    binding = new CardListBinding(swipeRefresh, imgEmptyList, rvCard, swipeRefresh, txtEmptyList, 1);
                    rvCard.setHasFixedSize(true);
                    ((RecyclerView) binding.rvCard).setLayoutManager(new LinearLayoutManager(requireContext()));
                    cardAdapter = new CardAdapter(this);

                    ((RecyclerView) binding.rvCard).setAdapter(cardAdapter);

                    // Runs on every view creation, so a view recreated from the back stack reloads
                    // the list.
                    getViewModel().loadCards();

                    String typeArgument = null;
                    Bundle arguments = getArguments();
                    if (arguments != null) {
                        typeArgument = arguments.getString("TYPE");
                    }
                    // A missing arguments bundle or TYPE key ends here with a
                    // NullPointerException.
                    Intrinsics.checkNotNull(typeArgument);
                    // Only the exact value "card" selects the card helper text and credit card
                    // icon; any other value gets the other pair.
                    type = typeArgument;

                    ((TextView) binding.txtEmptyList).setText(getString(type.equals("card") ? R.string.empty_card_helper : R.string.empty_shaba_helper));

                    ((ImageView) binding.imgEmptyList).setImageResource(type.equals("card") ? R.drawable.ic_credit_card_color : R.drawable.ic_transfer);

                    // Bound to the view lifecycle, so these observers detach in onDestroyView and
                    // do not stack when the view is created again.
                    getViewModel().cards.observe(getViewLifecycleOwner(), new ResultObserver(this, 7));

                    getViewModel().getResponseState().observe(getViewLifecycleOwner(), new ObserverDispatcher2(this, 6));

                    ((SwipeRefreshLayout) binding.swipeRefresh).setOnRefreshListener(new SwipeRefreshListener(this, 5));
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onCardClicked(Card card) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references so this fragment does not keep the destroyed view hierarchy
        // alive.
        binding = null;
    }

    @Override
    public void confirmDelete(Card card) {
        // The message depends on getType, so this throws if called before onViewCreated has set
        // the type.
        ConfirmDialog confirmDialog = ConfirmDialog.Factory.newInstance(
                Intrinsics.areEqual(getType(), "card") ? "\u0622\u06cc\u0627 \u06a9\u0627\u0631\u062a \u062d\u0630\u0641 \u0634\u0648\u062f\u061f" :
                        "\u0622\u06cc\u0627 \u0634\u0645\u0627\u0631\u0647 \u0634\u0628\u0627 \u062d\u0630\u0641 \u0634\u0648\u062f\u061f",
                null,
                null, null, false, 126
        );
        confirmDialog.confirmListener = new ActionHandler(this, card, 0);
        confirmDialog.show(getChildFragmentManager(), "");
    }

    public final String getType() {
        String it = this.type;
        if (it != null) {
            return it;
        }
        Intrinsics.throwUninitializedPropertyAccessException("type");
        throw null;
    }

    public CardListFragment() {
        Fragment fragment = this;
        FragmentProvider fragmentProvider = new FragmentProvider(fragment);
        Lazy lazy = LazyKt.lazy(new StoreOwnerProvider(fragmentProvider));
        // The owner producer returns this fragment, so the ViewModel lives in its own store; one
        // lazy owner is shared by the store, extras and factory getters.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(fragment, Reflection.getOrCreateKotlinClass(CardViewModel.class), new ViewModelStoreGetter(lazy), new CreationExtrasGetter(lazy), new ViewModelFactoryGetter(fragment, lazy));
    }

    public final CardViewModel getViewModel() {
        return (CardViewModel) this.viewModel.getValue();
    }
}
