/*
 * Called once through generatedComponent() on the first attach to inject the fragment.
 */
package deposit.ui;

public interface FragmentInjector {
    void inject();
}
