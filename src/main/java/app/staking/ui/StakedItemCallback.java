package app.staking.ui;

import com.app.syrolia.staking.StakedItem;

public interface StakedItemCallback{
	public void onStakedItemChanged(StakedItem item);
}
