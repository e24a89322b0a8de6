package jobs;

// Component entry point that injects the small-balances screen.
public interface SmallFragmentEntryPoint {
    void inject();
}
