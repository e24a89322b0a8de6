package app.deposit.tasks;

/**
 * Hilt's generated injector of the deposit network sheet (SelectNetworkFragment; its base BottomSheetHiltFragment
 * casts the fragment component to it). The sheet has no injected members. The fragment component implements it
 * through app.exchange.coroutines.ExchangeDialogFragmentInjector, which extends it.
 */
public interface SelectNetworkFragment_GeneratedInjector {
    void inject();
}
