/*
 * Contract for checking and ending connectivity tracking, plus a listener receiving a connected
 * flag.
 */
package app.network;

public interface NetworkMonitor {
	boolean isConnected();

	void shutdown();

	interface ConnectivityListener {
		void onConnectivityChanged(boolean connected);
	}
}
