package selvanex;

// Component entry point that injects the deposit wizard sheet.
public interface WizardFragmentEntryPoint {
    void inject();
}
