/*
 * Tracks whether the device has a usable network and exposes the answer as a StateFlow plus a
 * plain Boolean read of the same value. The system ConnectivityManager pushes availability changes
 * through a single callback. That callback writes the private mutable flow, and collectors see
 * each change. Registration happens once, in the constructor.
 */
package com.zendevia.common

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class NetworkMonitor(val context: Context) {

    /**
     * Starts false and stays false until the first onAvailable arrives, so reads made before any
     * callback report no network.
     */
    private val _networkAvailableStateFlow = MutableStateFlow(false)
    val networkAvailableStateFlow: StateFlow<Boolean> = _networkAvailableStateFlow

    val isNetworkAvailable: Boolean
        get() = networkAvailableStateFlow.value

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

    /**
     * Only used below API N; a network carrying any one of the added transport types matches the
     * request.
     */
    private val networkRequest = NetworkRequest.Builder()
        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
        .build()

    /**
     * Each event overwrites one shared flag, so the most recent onAvailable or onLost wins
     * whichever network it concerns.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            _networkAvailableStateFlow.value = true
        }

        override fun onLost(network: Network) {
            _networkAvailableStateFlow.value = false
        }
    }

    init {
        // From API N the default-network callback follows the system default network. If the cast
        // above yielded null, nothing is registered and the flag stays false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager?.registerDefaultNetworkCallback(networkCallback)
        } else {
            connectivityManager?.registerNetworkCallback(networkRequest, networkCallback)
        }
    }
}
