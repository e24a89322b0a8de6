package app.history;

/** Injector the Hilt component implements for the withdraw details screen. */
public interface WithdrawDetailsFragmentInjector {
    void inject();
}
