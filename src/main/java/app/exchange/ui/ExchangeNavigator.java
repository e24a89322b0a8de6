package app.exchange.ui;

/**
 * Receives the retry request from a screen that offers one.
 */
public interface ExchangeNavigator {

    void onRetry();
}
