package app.staking.ui;

/** Hilt's injector for {@code StakeHistoryFragment}: the fragment component implements it. */
public interface StakeHistoryEntryPoint {
    void injectStakeHistoryFragment();
}
