package app.wallet.balance;

/** Hilt's injector for {@code WalletFragment}: the fragment component implements it. */
public interface WalletFragmentInjector {
    void inject();
}
