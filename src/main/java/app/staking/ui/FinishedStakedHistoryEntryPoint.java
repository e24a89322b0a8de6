package app.staking.ui;

/** Hilt's injector for {@code FinishedStakedHistoryFragment}: the fragment component implements it. */
/** The staking history screens share the fragment component, so it implements StakeHistoryDetailsEntryPoint through this one. */
public interface FinishedStakedHistoryEntryPoint extends StakeHistoryDetailsEntryPoint {
    void injectFinishedStakedHistoryFragment();
}
