/*
 * Last step of the staged expand chain that ShowStakedItemDetailsAction begins. Once the second,
 * third and fourth rows are shown one delay apart, this step shows the fifth row and flips the
 * toggle to its expanded form.
 */
package app.staking.ui;

import kotlin.jvm.internal.Lambda;
import com.app.syrolia.R;
import kotlin.Unit;
import app.di.ErrorUtils;
import kotlin.jvm.functions.Function0;

public final class ExpandDetailsAction extends Lambda implements Function0 {
	public final StakeSubscribeSheet fragment;

	public ExpandDetailsAction(StakeSubscribeSheet fragment) {
		super(0);
		this.fragment = fragment;
	}

	// Last expand step: shows the last row and switches the toggle to its expanded look.
	@Override 
	public final Object invoke() {
		ErrorUtils.show(fragment.binding.fifthDetailsRow);
		// Capitalised "Expand", unlike the lowercase "collapse" that CollapseDetailsAction writes,
		// so checks of detailsState must match these exact strings.
		fragment.detailsState = "Expand";
		fragment.binding.arrowIcon.setBackgroundResource(R.drawable.ic_arrow_up_2);
		fragment.binding.toggleDetailsText.setText("\u0645\u0634\u0627\u0647\u062f\u0647 \u062c\u0632\u06cc\u06cc\u0627\u062a \u06a9\u0645\u062a\u0631");
		return Unit.INSTANCE;
	}
}
