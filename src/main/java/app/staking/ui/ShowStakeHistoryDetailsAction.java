/*
 * Second collapse step. ShowStakeHistoryAction has already hidden the fourth row; this step hides
 * the third and hands on to ShowFinishedHistoryAction.
 */
package app.staking.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.di.ErrorUtils;
import kotlin.jvm.functions.Function0;

public final class ShowStakeHistoryDetailsAction extends Lambda implements Function0 {
	public final StakeSubscribeSheet fragment;

	public ShowStakeHistoryDetailsAction(StakeSubscribeSheet fragment) {
		super(0);
		this.fragment = fragment;
	}

	// Hides one detail row, then continues collapsing after a short delay.
	@Override 
	public final Object invoke() {
		ErrorUtils.hide(fragment.binding.thirdDetailsRow);
		// It uses the same delay value 4 as every other step in both chains, which keeps the
		// spacing between rows even.
		ErrorUtils.runAfterDelay(fragment, 4L, new ShowFinishedHistoryAction(fragment));
		return Unit.INSTANCE;
	}
}
