/*
 * Third collapse step, after the fourth and third rows are hidden. It hides the second detail row,
 * and then CollapseDetailsAction finishes the sequence.
 */
package app.staking.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.di.ErrorUtils;
import kotlin.jvm.functions.Function0;

public final class ShowFinishedHistoryAction extends Lambda implements Function0 {
	public final StakeSubscribeSheet fragment;

	public ShowFinishedHistoryAction(StakeSubscribeSheet fragment) {
		super(0);
		this.fragment = fragment;
	}

	// Hides one detail row, then continues collapsing after a short delay.
	@Override 
	public final Object invoke() {
		ErrorUtils.hide(fragment.binding.secondDetailsRow);
		// Each step queues the next rather than hiding every row at once, so the rows disappear
		// one by one with delay value 4 between them.
		ErrorUtils.runAfterDelay(fragment, 4L, new CollapseDetailsAction(fragment));
		return Unit.INSTANCE;
	}
}
