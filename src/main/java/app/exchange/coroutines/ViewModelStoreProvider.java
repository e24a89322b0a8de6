package app.exchange.coroutines;

import androidx.fragment.app.Fragment;

import functions.Action;

import helpers.GlideRequestHelper;

import app.collections.LambdaBase;

public final class ViewModelStoreProvider extends LambdaBase implements Action {
	public ViewModelStoreProvider(Fragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	public final Fragment fragment;

	@Override
	public final Object invoke() {
		return GlideRequestHelper.activityViewModelStore(fragment, "requireActivity().viewModelStore");
	}
}
