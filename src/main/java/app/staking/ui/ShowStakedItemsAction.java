package app.staking.ui;

import app.collections.LambdaBase;
import core.Unit;
import app.di.ErrorUtils;
import functions.Function0;

public final class ShowStakedItemsAction extends LambdaBase implements Function0 {
	public final StakeSubscribeSheet fragment;

	public ShowStakedItemsAction(StakeSubscribeSheet fragment) {
		super(0);
		this.fragment = fragment;
	}

	// Shows one detail row, then continues expanding after a short delay.
	@Override 
	public final Object invoke() {
		ErrorUtils.show(fragment.binding.thirdDetailsRow);
		ErrorUtils.runAfterDelay(fragment, 4L, new ShowStakingDetailsAction(fragment));
		return Unit.INSTANCE;
	}
}
