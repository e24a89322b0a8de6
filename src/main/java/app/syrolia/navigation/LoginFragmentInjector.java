/*
 * Lets the fragment component inject a LoginFragment through one no-argument call.
 */
package app.syrolia.navigation;

public interface LoginFragmentInjector {
	void injectLoginFragment();
}
