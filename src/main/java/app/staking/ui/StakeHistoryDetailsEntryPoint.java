package app.staking.ui;

/**
 * Hilt's injector for {@code StakeHistoryDetailsFragment} (the fragment has no injected members). The fragment
 * component implements it through FinishedStakedHistoryEntryPoint, which extends it.
 */
public interface StakeHistoryDetailsEntryPoint {
    default void injectStakeHistoryDetailsFragment() {
    }
}
