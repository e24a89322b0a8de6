/*
 * Declares one no-argument callback, onDataChanged, for implementers to act on.
 */
package app.exchange.coroutines;

public interface ExchangeDataListener {
	public void onDataChanged();
}
