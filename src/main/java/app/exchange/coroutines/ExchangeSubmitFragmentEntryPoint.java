package app.exchange.coroutines;

// Component entry point that injects the exchange submit sheet.
public interface ExchangeSubmitFragmentEntryPoint {
    /**
     * Runs once per sheet instance, from HiltExchangeSubmitBottomSheet.onAttach, guarded by its
     * injected flag.
     */
    void inject();
}
