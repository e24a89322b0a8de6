package app.staking.ui;

import com.app.syrolia.staking.StakeEarnsItem;

/**
 * Notified when a stake earns item is picked; both methods reach onStakeEarnSelected.
 */
public interface StakeEarnCallback {
    void onStakeEarnSelected(StakeEarnsItem stakeEarnsItem);

    // onStakeEarnSelected under the name the merged click group (ClickDispatcher3) gives it
    default void onEarnItemClicked(StakeEarnsItem stakeEarnsItem) {
        onStakeEarnSelected(stakeEarnsItem);
    }
}
