/*
 * Single-method callback for a click on a staked item.
 */
package app.staking.ui;

import com.app.syrolia.staking.StakedItem;

public interface StakedItemClickListener{
	public void onStakedItemClick(StakedItem item);
}
