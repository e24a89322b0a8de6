package app.staking.ui;

import app.collections.LambdaBase;
import core.Unit;
import app.di.ErrorUtils;
import functions.Function0;

public final class ShowStakeHistoryAction extends LambdaBase implements Function0 {
	public final StakeSubscribeSheet fragment;

	public ShowStakeHistoryAction(StakeSubscribeSheet fragment) {
		super(0);
		this.fragment = fragment;
	}

	// Hides one detail row, then continues collapsing after a short delay.
	@Override 
	public final Object invoke() {
		ErrorUtils.hide(fragment.binding.fourthDetailsRow);
		ErrorUtils.runAfterDelay(fragment, 4L, new ShowStakeHistoryDetailsAction(fragment));
		return Unit.INSTANCE;
	}
}
