/*
 * Second expand step. It shows the third detail row after ShowStakedItemDetailsAction has shown
 * the second, then queues ShowStakingDetailsAction.
 */
package app.staking.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.di.ErrorUtils;
import kotlin.jvm.functions.Function0;

public final class ShowStakedItemsAction extends Lambda implements Function0 {
	public final StakeSubscribeSheet fragment;

	public ShowStakedItemsAction(StakeSubscribeSheet fragment) {
		super(0);
		this.fragment = fragment;
	}

	// Shows one detail row, then continues expanding after a short delay.
	@Override 
	public final Object invoke() {
		ErrorUtils.show(fragment.binding.thirdDetailsRow);
		// The delay value 4 matches every other step, so the rows appear at even spacing.
		ErrorUtils.runAfterDelay(fragment, 4L, new ShowStakingDetailsAction(fragment));
		return Unit.INSTANCE;
	}
}
