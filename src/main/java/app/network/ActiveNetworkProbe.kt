/*
 * Checks the current active network once and sends a single status into the producer's channel. It
 * reports available only when an active network exists whose capabilities include capability 12.
 * Otherwise it reports unavailable.
 */
package app.network

import android.net.ConnectivityManager
import app.connectivity.NetworkMonitor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope

class ActiveNetworkProbe(
    val producer: ProducerScope<NetworkStatus>,
    val monitor: NetworkMonitor,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val connectivityManager = monitor.connectivityManager as ConnectivityManager
        val network = connectivityManager.activeNetwork
        // Starting from unavailable covers both a missing active network and null capabilities.
        var status: NetworkStatus = NetworkUnavailable
        if (network != null) {
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
            if (networkCapabilities != null) {
                val available = NetworkAvailable
                // Either branch yields available, so a network without capability 12 keeps the
                // unavailable status.
                if (networkCapabilities.hasCapability(12) && networkCapabilities.hasCapability(16)) {
                    status = available
                } else if (networkCapabilities.hasCapability(12)) {
                    status = available
                }
            }
        }
        // send suspends until the channel accepts the value, and this runs after the whole check
        // has finished.
        producer.send(status)
    }
}
