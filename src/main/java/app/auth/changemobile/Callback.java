/*
 * Declares one callback, onDone, taking no arguments and returning nothing.
 */
package app.auth.changemobile;

public interface Callback {
	void onDone();
}
