/*
 * One adapter class serves several fragments' callbacks: activity results, swipe refresh, tab
 * titles, scroll changes, reset and stop. owner is the fragment acted on and each method casts it
 * to the fragment type it serves, so an instance works only through the callbacks its owner
 * matches. kind selects the owner type in onRefresh and stop; the other methods ignore it. The
 * work itself is passed on to view models, coroutines and the NavController.
 */
package app.auth.changemobile;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.FragmentKt;

import app.auth.changemobile.ActionAuthImageToImageUpload;
import app.datalist.DataListFragment;
import app.di.ErrorUtils;
import app.exchange.coroutines.GetAvailableCoroutine;
import app.exchange.coroutines.UpdateCoinPricesCoroutine;
import app.markets.MarketTabsFragment;
import app.staking.ui.StopStakingRefreshAction;
import app.staking.ui.UpdateStake;
import app.ui.Resettable;
import app.ui.Stoppable;

import com.app.syrolia.R;
import com.app.syrolia.auth.AuthImageFragment;
import com.app.syrolia.exchange.ExchangeFragment;
import com.app.syrolia.otp.ActivateOtpFragment;
import com.app.syrolia.otp.ManualOtpFragment;
import com.app.syrolia.otp.QrOtpFragment;
import com.app.syrolia.referral.ReferralFragment;
import com.app.syrolia.staking.StakeHistoryDetailsFragment;
import com.app.syrolia.staking.StakeHistoryDetailsViewModel;
import com.app.syrolia.staking.StakingFragment;
import com.app.syrolia.util.G;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class FragmentCallbackAdapter implements ActivityResultCallback<Object>, SwipeRefreshLayout.OnRefreshListener, TabLayoutMediator.TabConfigurationStrategy, Resettable, Stoppable, NestedScrollView.OnScrollChangeListener {
	// R8 had also merged three library-internal callbacks here (Play services task listener, datatransport clock
	// and supplier: b(za.i_2), a(long), h()); they are library code, left out.
	// Picks the owner's callback for interfaces that several owners share.
	public final int kind;

	public final Object owner;

	/**
	 * kind 2 means DataListFragment and 1 ExchangeFragment in onRefresh, any other value
	 * StakingFragment; in stop, 5 means ManualOtpFragment, 6 QrOtpFragment and others
	 * StakeHistoryDetailsFragment. A mismatched owner throws ClassCastException at the first cast.
	 */
	public FragmentCallbackAdapter(final Object owner, final int kind) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public void onActivityResult(final Object result) {
		AuthImageFragment fragment = (AuthImageFragment) owner;
		final int unused = AuthImageFragment.MARKER;
		final var uri = (Uri) result;

		// A null result navigates nowhere; otherwise the Uri is resolved to a path with the
		// fragment's context and sent to image upload.
		if (uri != null) {
			var path = ErrorUtils.getPath(uri, fragment.requireContext());
			ActionAuthImageToImageUpload action = new ActionAuthImageToImageUpload(path);

			FragmentKt.findNavController(fragment).navigate(action);
		}
	}

	@Override
	public void onRefresh() {
		switch (this.kind) {
			case 2: {
				DataListFragment fragment = (DataListFragment) owner;
				final int unused = DataListFragment.MARKER;

				// Re-sets data to its current value so LiveData dispatches it to observers again,
				// redrawing the list without fetching.
				fragment.getViewModel().data.setValue(fragment.getViewModel().data.getValue());

				break;
			}
			case 1: {
				ExchangeFragment fragment = (ExchangeFragment) owner;
				final int unused = ExchangeFragment.MAX_DECIMALS;

				// Guests skip GetAvailableCoroutine and refreshData; UpdateCoinPricesCoroutine
				// below runs either way, on the IO dispatcher in the view model's scope.
				final var isGuest = G.isGuest;
				if (!isGuest) {
					final var viewModel = fragment.getViewModel();

					BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new GetAvailableCoroutine(true, viewModel, null));

					fragment.getViewModel().refreshData();
				}

				final var viewModel = fragment.getViewModel();

				BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new UpdateCoinPricesCoroutine(viewModel, null));

				break;
			}
			default: {
				StakingFragment fragment = (StakingFragment) owner;
				final int unused = StakingFragment.DEFAULT_INT;

				fragment.getViewModel().getStakingInfo();
				fragment.getViewModel().getBalances();
				fragment.clearSearch();

				// StopStakingRefreshAction is scheduled 300 ms later through ErrorUtils.runDelayed
				// on this fragment.
				final var action = new StopStakingRefreshAction(fragment);

				ErrorUtils.runDelayed(fragment, 300L, action);

				break;
			}
		}
	}

	@Override
	public void onScrollChange(final NestedScrollView nestedScrollView, int x, int scrollX, int oldX, int oldScrollX) {
		ReferralFragment fragment = (ReferralFragment) owner;
		final int unused = ReferralFragment.MARKER;

		boolean isExpanded;

		// scrollX and oldScrollX receive the listener's third and fifth arguments, the new and old
		// vertical offsets. With a scrollable list, scrolling down hides the bottom sheet and
		// scrolling up shows it; otherwise the sheet is always shown.
		if (fragment.getViewModel().isListScrollable) {
			// Example: old 100, new 140 with the sheet visible slides the container down by its
			// own height over 300 ms and marks it hidden; old 140, new 90 with it hidden falls
			// through to the show step.
			if (scrollX > oldScrollX && fragment.isBottomBarVisible) {
				final var binding = fragment.binding;
				Intrinsics.checkNotNull(binding);
				final var currentBinding = fragment.binding;
				Intrinsics.checkNotNull(currentBinding);

				((ConstraintLayout) binding.bottomSheetLayout.container)
						.animate()
						.translationY(((ConstraintLayout) currentBinding.bottomSheetLayout.container).getHeight())
						.setDuration(300L)
						.start();

				isExpanded = false;
				fragment.isBottomBarVisible = isExpanded;

				return;
			}

			// Equal offsets, scrolling down while hidden, or scrolling up while visible change
			// nothing.
			if (scrollX >= oldScrollX)
				return;

			if (fragment.isBottomBarVisible)
				return;
		}

		// Also reached for any non-scrollable list, moving the sheet back to translation 0.
		final var binding = fragment.binding;
		Intrinsics.checkNotNull(binding);

		((ConstraintLayout) binding.bottomSheetLayout.container).animate().translationY(0.0F).setDuration(300L).start();

		isExpanded = true;
		fragment.isBottomBarVisible = isExpanded;
	}

	@Override
	public void onConfigureTab(TabLayout.Tab tab, int position) {
		MarketTabsFragment fragment = (MarketTabsFragment) owner;
		final int unused = MarketTabsFragment.MARKER;

		int stringRes;

		// Position 0 gets the toman title and 1 the usdt title; any other position returns without
		// setting text.
		switch (position) {
			case 0: {
				stringRes = R.string.toman;

				break;
			}
			case 1: {
				stringRes = R.string.usdt;

				break;
			}
			default:
				return;
		}

		tab.setText(fragment.getString(stringRes));
	}

	@Override
	public void reset() {
		ActivateOtpFragment fragment = (ActivateOtpFragment) owner;
		final int unused = ActivateOtpFragment.DEFAULT_STEP;

		final var action = new ActionOnlyNavDirections(R.id.otp_navigation);

		FragmentKt.findNavController(fragment).navigate(action);
	}

	@Override
	public void stop() {
		switch (this.kind) {
			// Both OTP cases pop the back stack and then clear the fragment's view model.
			case 5: {
				ManualOtpFragment fragment = (ManualOtpFragment) owner;
				final int unused = ManualOtpFragment.INITIAL_PAGE;

				final var otp = ErrorUtils.navController(fragment);

				otp.popBackStack();
				fragment.getViewModel().clear();

				break;
			}
			case 6 : {
				QrOtpFragment fragment = (QrOtpFragment) owner;
				final int unused = QrOtpFragment.MARKER;

				final var otp = ErrorUtils.navController(fragment);

				otp.popBackStack();
				fragment.getViewModel().clear();

				break;
			}
			default: {
				StakeHistoryDetailsFragment fragment = (StakeHistoryDetailsFragment) owner;
				final int unused = StakeHistoryDetailsFragment.DEFAULT_INT;

				final var viewModel = (StakeHistoryDetailsViewModel) fragment.viewModelLazy.getValue();
				final var item = fragment.stakedItem;

				// A null stakedItem throws UninitializedPropertyAccessException naming "item"; the
				// throw null after it is never reached.
				if (item == null) {
					Intrinsics.throwUninitializedPropertyAccessException("item");

					throw null;
				}

				final var coroutine = new UpdateStake(viewModel, item, null);

				// UpdateStake runs on the main dispatcher in the view model's scope, so clearing
				// the view model cancels it.
				BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, coroutine);
			}
		}
	}
}
