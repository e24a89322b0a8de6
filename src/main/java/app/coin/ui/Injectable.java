/*
 * Contract that BaseCoinFragment casts its component to in order to run injection.
 */
package app.coin.ui;

public interface Injectable {
    public abstract void inject();
}
