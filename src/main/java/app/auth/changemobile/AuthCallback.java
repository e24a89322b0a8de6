/*
 * Declares one callback, onAuthResult, which takes no arguments and returns nothing.
 */
package app.auth.changemobile;

public interface AuthCallback {
    public abstract void onAuthResult();
}
