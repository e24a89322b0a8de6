package app.staking.ui;

import com.app.syrolia.staking.StakeEarnsItem;

public interface StakeEarnCallback {
    void onStakeEarnSelected(StakeEarnsItem stakeEarnsItem);
}
