/*
 * Declares openAuthStart, which HiltAuthStartFragmentBase calls once on its component when the
 * fragment first attaches.
 */
package app.auth.changemobile;

public interface AuthStartEntryPoint {
    public abstract void openAuthStart();
}
