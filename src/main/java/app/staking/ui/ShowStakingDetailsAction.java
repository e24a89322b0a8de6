/*
 * Third expand step. It shows the fourth detail row and queues ExpandDetailsAction, which shows
 * the fifth row and updates the toggle.
 */
package app.staking.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.di.ErrorUtils;
import kotlin.jvm.functions.Function0;

public final class ShowStakingDetailsAction extends Lambda implements Function0 {
	public final StakeSubscribeSheet fragment;

	public ShowStakingDetailsAction(StakeSubscribeSheet fragment) {
		super(0);
		this.fragment = fragment;
	}

	// Shows one detail row, then continues expanding after a short delay.
	@Override 
	public final Object invoke() {
		ErrorUtils.show(fragment.binding.fourthDetailsRow);
		// The toggle's arrow and label change only in that final step, so they update after the
		// last row appears.
		ErrorUtils.runAfterDelay(fragment, 4L, new ExpandDetailsAction(fragment));
		return Unit.INSTANCE;
	}
}
