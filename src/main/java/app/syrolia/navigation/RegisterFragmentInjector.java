package app.syrolia.navigation;

public interface RegisterFragmentInjector {
	void injectRegisterFragment();
}
