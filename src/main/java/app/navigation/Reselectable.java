/*
 * Callback contract with one method, onTabReselected(), for reselected tabs.
 */
package app.navigation;

public interface Reselectable {
    void onTabReselected();
}
