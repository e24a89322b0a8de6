/*
 * Lets the fragment component inject a ForgetFragment through one no-argument call.
 */
package app.syrolia.navigation;

public interface ForgetFragmentInjector {
	void injectForgetFragment();
}
