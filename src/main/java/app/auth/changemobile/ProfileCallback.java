/*
 * Declares one callback, onProfileResult, which takes no arguments and returns nothing.
 */
package app.auth.changemobile;

public interface ProfileCallback {
    public abstract void onProfileResult();
}
