/*
 * Lets the fragment component inject a NewPassFragment through one no-argument call.
 */
package app.syrolia.navigation;

public interface NewPassFragmentInjector {
	void injectNewPassFragment();
}
