package app.staking.ui;

/** Hilt's injector for {@code StakeHistoryDetailsFragment}: the fragment component implements it. */
public interface StakeHistoryDetailsEntryPoint {
    void injectStakeHistoryDetailsFragment();
}
