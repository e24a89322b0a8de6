/*
 * Callback contract with one method, onNavigated(), for navigation events.
 */
package app.navigation;

public interface NavCallback {
    void onNavigated();
}
