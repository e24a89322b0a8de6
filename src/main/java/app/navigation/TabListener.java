/*
 * Callback contract with one method, onTabChanged(), for tab switches.
 */
package app.navigation;

public interface TabListener {
    void onTabChanged();
}
