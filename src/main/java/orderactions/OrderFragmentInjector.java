package orderactions;

/** Hilt's injector for OrderFragment (BaseOrderFragment): the fragment component implements it. */
public interface OrderFragmentInjector {
    void inject();
}
