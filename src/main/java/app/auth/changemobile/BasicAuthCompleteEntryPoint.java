/*
 * Declares openBasicAuthComplete, which HiltBasicAuthCompleteFragmentBase calls once on its
 * component when the fragment first attaches.
 */
package app.auth.changemobile;

public interface BasicAuthCompleteEntryPoint {
    public abstract void openBasicAuthComplete();
}
