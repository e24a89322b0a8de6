/*
 * Tracks whether any network offers internet capability and tells a listener when that changes.
 * The constructor registers a callback for internet-capable networks; onAvailable and onLost both
 * go through update, which recomputes the overall state and hands one boolean to the listener,
 * while isConnected answers the same question on demand. shutdown unregisters the callback.
 */
package app.network;

import android.annotation.SuppressLint;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import java.util.Arrays;

@SuppressLint("MissingPermission")
public final class ConnectivityNetworkMonitor implements NetworkMonitor {
	public final ConnectivityManager connectivityManager;

	public final NetworkMonitor.ConnectivityListener listener;

	public ConnectivityNetworkMonitor(
			ConnectivityManager connectivityManager,
			NetworkMonitor.ConnectivityListener listener
	) {
		this.connectivityManager = connectivityManager;
		this.listener = listener;

		// callback is already set here because Java runs field initializers before the constructor
		// body, though its declaration comes later.
		connectivityManager.registerNetworkCallback(
				new NetworkRequest.Builder()
						.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
						.build(),
				callback
		);
	}

	@Override
	public boolean isConnected() {
		var networks = connectivityManager.getAllNetworks();
		return Arrays.stream(networks)
				.anyMatch(it -> {
					var networkCapabilities = connectivityManager.getNetworkCapabilities(it);
					return networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
				});
	}

	@Override
	public void shutdown() {
		connectivityManager.unregisterNetworkCallback(callback);
	}

	// The changed network counts with the given state; all others are asked for their capabilities.
	public static void update(ConnectivityNetworkMonitor monitor, Network network, boolean available) {
		// Example: with one network just lost and another with INTERNET still listed, the listener
		// gets true; if the lost network is the only one listed, it gets false.
		monitor.listener.onConnectivityChanged(
				Arrays.stream(monitor.connectivityManager.getAllNetworks())
						.anyMatch(it -> {
							if (it.equals(network)) return available;
							var networkCapabilities = monitor.connectivityManager.getNetworkCapabilities(it);
							return networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
						})
		);
	}

	public final ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
		@Override
		public void onAvailable(Network network) {

			ConnectivityNetworkMonitor.update(ConnectivityNetworkMonitor.this, network, true);
		}

		@Override
		public void onLost(Network network) {
			ConnectivityNetworkMonitor.update(ConnectivityNetworkMonitor.this, network, false);
		}
	};
}
