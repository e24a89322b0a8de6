/*
 * Declares one no-argument callback, onRefresh, for implementers to act on.
 */
package app.exchange.coroutines;

public interface ExchangeRefreshListener {
	public void onRefresh();
}
