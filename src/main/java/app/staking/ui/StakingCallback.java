package app.staking.ui;

import com.app.syrolia.staking.StakingInfo;

import java.util.List;

public interface StakingCallback {

    void onStakingLoaded(List<StakingInfo> data, int option);

    void onInfoClick(String key);
}
