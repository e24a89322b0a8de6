/*
 * Declares a single no-argument onRefresh callback for implementers to provide.
 */
package app.withdraw;

public interface ScreenCallbacks {
	public void onRefresh();
}
