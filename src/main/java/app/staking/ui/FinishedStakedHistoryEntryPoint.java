package app.staking.ui;

/** Hilt's injector for {@code FinishedStakedHistoryFragment}: the fragment component implements it. */
public interface FinishedStakedHistoryEntryPoint {
    void injectFinishedStakedHistoryFragment();
}
