package app.exchange.coroutines;

import androidx.fragment.app.Fragment;

import functions.Action;

import helpers.CreationExtrasHelper;

import app.collections.LambdaBase;

public final class CreationExtrasProvider extends LambdaBase implements Action {

	public final Fragment fragment;

	public CreationExtrasProvider(Fragment fragment){
		super(0);
		this.fragment = fragment;
	}

	@Override
	public final Object invoke() {
		return CreationExtrasHelper.activityCreationExtras(fragment, "requireActivity().defaultViewModelCreationExtras");
	}

}
