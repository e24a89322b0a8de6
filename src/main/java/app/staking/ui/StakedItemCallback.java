package app.staking.ui;

import com.app.syrolia.staking.StakedItem;

/**
 * Callback for staked item changes. Implementers need only onStakedItemChanged, because
 * onStakedItemClicked forwards to it.
 */
public interface StakedItemCallback{
	public void onStakedItemChanged(StakedItem item);

	// onStakedItemChanged under the name the merged click group (ClickDispatcher3) gives it
	default void onStakedItemClicked(StakedItem item) {
		onStakedItemChanged(item);
	}
}
