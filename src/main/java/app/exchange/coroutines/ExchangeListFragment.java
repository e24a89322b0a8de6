/*
 * Lets the user pick a coin from a searchable list, using an ExchangeViewModel whose store, extras
 * and factory all come from the activity. Because of that, its state is shared with other
 * fragments of the same activity. onViewCreated binds the views, highlights the coin for the
 * current side, clears the query and observes queryResults and selectedSide. Typing writes an
 * upper-case query into the view model, and picking a coin either switches to side 2 in place or
 * swaps the coins and closes the screen.
 */
package app.exchange.coroutines;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.ErrorUtils;
import app.ui.ObserverDispatcher2;
import app.ui.ResultObserver2;
import app.ui.binding.ExchangeListBinding;

import kotlin.jvm.functions.Function0;
import com.app.syrolia.R;
import com.app.syrolia.exchange.ExchangeViewModel;
import com.app.syrolia.wallet.Coin;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import androidx.viewbinding.ViewBindings;

import java.util.Locale;

public final class ExchangeListFragment extends CoinConverterFragment implements CoinSelectionListener, SearchView.OnQueryTextListener {
	public static final int STABLE_FLAG;
	/**
	 * All three providers go through requireActivity(), so the view model is scoped to the
	 * activity and resolving it before the fragment is attached throws.
	 */
	public final ViewModelLazy viewModelDelegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ExchangeViewModel.class), new ViewModelStoreProvider(this), new CreationExtrasProvider(this), new ViewModelFactoryProvider(this));
	public CoinAdapter adapter;
	public ExchangeListBinding binding;

	static {
		STABLE_FLAG = 0;
	}

	/**
	 * Throws if read before onViewCreated has created the adapter.
	 */
	public final CoinAdapter getExchangeAdapter() {
		CoinAdapter adapter = this.adapter;
		if (adapter != null) {
			return adapter;
		}
		Intrinsics.throwUninitializedPropertyAccessException("exchangeAdapter");
		throw null;
	}

	/** The shared exchange view model, under the name the coin search observer (ObserverDispatcher2 11) uses. */
	public final ExchangeViewModel getViewModel() {
		return getExchangeViewModel();
	}

	public final ExchangeViewModel getExchangeViewModel() {
		return (ExchangeViewModel) viewModelDelegate.getValue();
	}

	@Override
	public void onCoinSelected(Coin coin) {
		// fromCoin is written on every pick, before the branch on side.
		getExchangeViewModel().fromCoin = coin;
		Integer selectedSide = (Integer) getExchangeViewModel().selectedSide.getValue();
		// Side 1 stays on this screen: it records the coin on the main activity, swaps the coins,
		// moves to side 2, clears the search box and removes the highlight so side 2 starts with
		// no selection.
		if (selectedSide != null && selectedSide.intValue() == 1) {
			ErrorUtils.getMainActivity(this).selectedCoin = coin;
			getExchangeViewModel().swapCoins();
			getExchangeViewModel().selectedSide.setValue(2);
			ExchangeListBinding binding = this.binding;
			Intrinsics.checkNotNull(binding);
			((SearchView) binding.edtSearch).setQuery("", false);
			CoinAdapter adapter = getExchangeAdapter();
			adapter.selectedPosition = -1;
			adapter.selectedCoin = null;
			// Only the picked coin's row is redrawn. It now binds as not activated because
			// selectedCoin is null.
			adapter.notifyItemChanged(adapter.getCurrentList().indexOf(coin));
			return;
		}
		// Any side other than 1, including null, swaps the coins and pops this screen off the back
		// stack 300 ms later.
		getExchangeViewModel().swapCoins();
		ErrorUtils.runDelayed(this, 300L, new Function0() {
			@Override
			public final Object invoke() {
				androidx.navigation.fragment.FragmentKt.findNavController(ExchangeListFragment.this).popBackStack();
				return Unit.INSTANCE;
			}
		});
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The binding is dropped with the view. The other methods use checkNotNull on it, so
		// calling them after this throws instead of touching dead views.
		this.binding = null;
	}

	@Override
	public boolean onQueryTextChange(String str) {
		// Upper-cased with Locale.ROOT so that the case-sensitive symbol checks in the comparators
		// compare against upper-case symbols. A null query is stored as null.
		this.getExchangeViewModel().searchQuery.setValue(str != null ? str.toUpperCase(Locale.ROOT) : null);
		return true;
	}

	@Override
	public void onViewCreated(View view, Bundle bundle) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, bundle);
		int id;
		// Each required view is looked up in turn, and the first one missing decides the ID named
		// in the error thrown at the end.
		View blank = ViewBindings.findChildViewById(view, R.id.blank);
		if (blank != null) {
			View divider = ViewBindings.findChildViewById(view, R.id.divider);
			if (divider != null) {
				SearchView edtSearch = (SearchView) ViewBindings.findChildViewById(view, R.id.edtSearch);
				if (edtSearch != null) {
					RecyclerView rvExchange = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvExchange);
					if (rvExchange != null) {
						TextView txtTitle = (TextView) ViewBindings.findChildViewById(view, R.id.txtTitle);
						if (txtTitle != null) {
							this.binding = new ExchangeListBinding((ConstraintLayout) view, divider, edtSearch, rvExchange, txtTitle);
							this.requireContext();
							rvExchange.setLayoutManager(new LinearLayoutManager(this.requireContext()));
							Integer selectedSide = (Integer) this.getExchangeViewModel().selectedSide.getValue();
							// Side 1 highlights the current from coin. Any other side, or none,
							// highlights the to coin.
							Object initialSelection = selectedSide != null && selectedSide.intValue() == 1 ? this.getExchangeViewModel().fromCoinLiveData.getValue() : this.getExchangeViewModel().toCoinLiveData.getValue();
							this.adapter = new CoinAdapter(this, (Coin) initialSelection);
							ExchangeListBinding binding = this.binding;
							Intrinsics.checkNotNull(binding);
							((RecyclerView) binding.rvExchange).setAdapter(this.getExchangeAdapter());
							// The view model outlives this view, so the query is reset here to
							// keep a search from an earlier visit from carrying over into the
							// fresh, empty search box.
							this.getExchangeViewModel().searchQuery.setValue("");
							// Both observers are tied to the view lifecycle, so they are removed
							// when the view is destroyed and are not stacked on repeated visits.
							this.getExchangeViewModel().queryResults.observe(this.getViewLifecycleOwner(), new ObserverDispatcher2(this, 11));
							this.getExchangeViewModel().selectedSide.observe(this.getViewLifecycleOwner(), new ResultObserver2(this, 9));
							ExchangeListBinding binding1 = this.binding;
							Intrinsics.checkNotNull(binding1);
							((SearchView) binding1.edtSearch).setOnQueryTextListener(this);
							return;
						}
						id = R.id.txtTitle;
					} else {
						id = R.id.rvExchange;
					}
				} else {
					id = R.id.edtSearch;
				}
			} else {
				id = R.id.divider;
			}
		} else {
			id = R.id.blank;
		}
		// For example, a missing divider gives "Missing required view with ID: " followed by that
		// resource's full name.
		String throwable = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
		throw new NullPointerException(throwable);
	}

	@Override
	public boolean onQueryTextSubmit(String str) {
		// Returning false leaves submit to the SearchView's default handling, because filtering
		// already happens on each text change.
		return false;
	}
}
