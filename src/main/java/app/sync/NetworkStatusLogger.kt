/*
 * Writes each network status it receives to the logger as text.
 */
package app.sync

import app.network.NetworkStatus

internal class NetworkStatusLogger(private val logger: StatusLogger) {
    public suspend fun onStatus(status: NetworkStatus) {
        logger.log("Network status changed: $status")
    }
}
