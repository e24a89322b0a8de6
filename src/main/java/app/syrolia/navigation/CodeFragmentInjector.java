/*
 * Lets the fragment component inject a CodeFragment through one no-argument call.
 */
package app.syrolia.navigation;

public interface CodeFragmentInjector {
	void injectCodeFragment();
}
