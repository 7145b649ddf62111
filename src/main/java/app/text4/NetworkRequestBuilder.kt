package app.text4

import android.net.NetworkRequest
import io.sentry.android.core.SentryLogcatAdapter
import network.NetworkRequestWrapper
import work.Logger

// TextFieldHelper.buildNetworkRequest, moved here as it stands from TextFieldHelper.kt: WorkManager's
// NetworkRequestCompat builder (R8 merged it into the app's object). Library code: this file stays
// out of the build as a copy of the library's (see README).
object TextFieldHelper {
    /**
     * Capabilities the platform rejects with IllegalArgumentException are skipped, with a warning
     * logged. Transport types have no such guard, so a rejected one propagates.
     */
    @JvmStatic
    fun buildNetworkRequest(
        capabilities: IntArray,
        transportTypes: IntArray,
    ): NetworkRequestWrapper {
        val builder = NetworkRequest.Builder()
        capabilities.forEach {
            try {
                builder.addCapability(it)
            } catch (e: IllegalArgumentException) {
                val logger = Logger.get()
                val tag = NetworkRequestWrapper.TAG
                val message = "Ignoring adding capability '$it'"
                // 5 is the warning level
                if (logger.minLevel <= 5) {
                    SentryLogcatAdapter.t(tag, message, e)
                }
            }
        }
        transportTypes.forEach { transportType -> builder.addTransportType(transportType) }

        return NetworkRequestWrapper(builder.build())
    }
}
