package app.staking.ui;

import com.app.syrolia.staking.StakingInfo;

import java.util.List;

/**
 * Implementers only need to provide onStakingLoaded and onInfoClick. The three defaults forward to
 * them, so overriding a default cuts off that forwarding.
 */
public interface StakingCallback {

    void onStakingLoaded(List<StakingInfo> data, int option);

    void onInfoClick(String key);

    // onInfoClick under the name the merged click group app.kyc.dialog.ClickHandler gives it
    default void onStakingError(String key) {
        onInfoClick(key);
    }

    // onStakingLoaded under the names the merged click groups (app.alert.ui.AdapterClickListener, app.deposit.tasks.ClickActionListener) give it
    default void onChipsSelected(List<StakingInfo> data, int option) {
        onStakingLoaded(data, option);
    }

    default void onChipSelected(List<StakingInfo> data, int option) {
        onStakingLoaded(data, option);
    }
}
