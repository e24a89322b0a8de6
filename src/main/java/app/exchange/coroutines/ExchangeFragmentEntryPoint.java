package app.exchange.coroutines;

// Component entry point that injects the exchange fragment.
public interface ExchangeFragmentEntryPoint {
    /**
     * Runs once per fragment instance, from HiltExchangeFragment.onAttach, guarded by its injected
     * flag.
     */
    void inject();
}
