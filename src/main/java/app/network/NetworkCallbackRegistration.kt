/*
 * Supplies the body of a producer for network status values. It starts a one-off probe of the
 * current network, registers a NetworkStatusCallback bound to the same producer, and then keeps
 * the channel open until it closes, unregistering the callback at that point.
 */
package app.network

import android.net.ConnectivityManager
import app.callback.NetworkStatusCallback
import app.connectivity.NetworkMonitor
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch

class NetworkCallbackRegistration(
    val monitor: NetworkMonitor,
) : suspend (ProducerScope<NetworkStatus>) -> Unit {

    override suspend fun invoke(producer: ProducerScope<NetworkStatus>) {
        // The probe runs in a child coroutine, so its first status may arrive before or after any
        // value from the callback.
        producer.launch(block = ActiveNetworkProbe(producer, monitor))
        val callback = NetworkStatusCallback(producer, 1)
        (monitor.connectivityManager as ConnectivityManager).registerDefaultNetworkCallback(callback)
        @Suppress("UNCHECKED_CAST")
        val unregister = DispatchingLambda(0, monitor, callback) as () -> Unit
        // awaitClose suspends until the channel is closed or cancelled and then runs unregister,
        // so the callback is released when collection stops.
        producer.awaitClose(unregister)
    }
}
