package app.callback

import android.net.ConnectivityManager
import android.net.Network
import app.network.NetworkAvailable
import app.network.NetworkStatus
import app.network.NetworkUnavailable
import kotlinx.coroutines.channels.ProducerScope

/**
 * The default-network callback that app.network.NetworkCallbackRegistration registers (as
 * `NetworkStatusCallback(producer, 1)`) and DispatchingLambda kind 0 unregisters: it sends each
 * change of the default network into the status flow. No file of the tree holds it; [kind] is the
 * R8 class's kind, 1 for this callback.
 */
class NetworkStatusCallback(
    val producer: ProducerScope<NetworkStatus>,
    val kind: Int,
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        producer.trySend(NetworkAvailable)
    }

    override fun onLost(network: Network) {
        producer.trySend(NetworkUnavailable)
    }
}
