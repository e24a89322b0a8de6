package app.staking.ui;

/** Hilt's injector for {@code StakeSubscribeSheet}: the fragment component implements it. */
public interface DetailsBottomSheetEntryPoint {
    void injectStakeSubscribeSheet();
}
