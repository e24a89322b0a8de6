/*
 * Last step of the staged collapse chain that ShowStakeHistoryAction starts. The fourth, third and
 * second rows are hidden one delay apart, and then this step hides the first row and resets the
 * toggle.
 */
package app.staking.ui;

import kotlin.jvm.internal.Lambda;
import com.app.syrolia.R;
import kotlin.Unit;
import app.di.ErrorUtils;
import kotlin.jvm.functions.Function0;

public final class CollapseDetailsAction extends Lambda implements Function0 {
	public final StakeSubscribeSheet fragment;

	public CollapseDetailsAction(StakeSubscribeSheet fragment) {
		super(0);
		this.fragment = fragment;
	}

	// Last collapse step: hides the first row and switches the toggle to its collapsed look.
	@Override 
	public final Object invoke() {
		ErrorUtils.hide(fragment.binding.firstDetailsRow);
		// Lowercase "collapse" here and capitalised "Expand" in ExpandDetailsAction, so any check
		// of detailsState must use these exact spellings.
		fragment.detailsState = "collapse";
		fragment.binding.arrowIcon.setBackgroundResource(R.drawable.ic_arrow_down_2);
		// The collapsed label, which differs from the one ExpandDetailsAction sets.
		fragment.binding.toggleDetailsText.setText("\u0645\u0634\u0627\u0647\u062f\u0647 \u062c\u0632\u06cc\u06cc\u0627\u062a \u0628\u06cc\u0634\u062a\u0631");
		return Unit.INSTANCE;
	}
}
