/*
 * Declares openAuthProfile, which HiltProfileFragmentBase calls once on its component when the
 * fragment first attaches.
 */
package app.auth.changemobile;

public interface AuthProfileEntryPoint {
    public abstract void openAuthProfile();
}
