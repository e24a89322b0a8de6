package app.exchange.coroutines;

import androidx.fragment.app.Fragment;

import functions.Action;

import app.collections.LambdaBase;

public final class ViewModelFactoryProvider extends LambdaBase implements Action {


	public final Fragment fragment;

	public ViewModelFactoryProvider(Fragment fragment){
		super(0);
		this.fragment = fragment;
	}

	@Override
	public final Object invoke() {
		return ViewModelFactoryHelper.activityFactory(fragment, "requireActivity().defaultViewModelProviderFactory");
	}
}
