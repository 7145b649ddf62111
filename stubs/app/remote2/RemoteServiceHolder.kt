package app.remote2

/**
 * Stand-in for the analytics client (TelemetryDeck's Kotlin SDK, which no registry here serves;
 * the tree's copy of it in app/remote2 does not compile yet). It holds the one call the app's
 * entitlement syncer makes, submit(type, clientUser, payload, floatValue), and keeps the signals
 * in memory: nothing is sent anywhere.
 */
object RemoteServiceHolder {
    val service = SignalService()

    class SignalService {
        /** The signals submitted so far: their type and payload, in order. */
        val signals = mutableListOf<Pair<String, Map<String, Any?>>>()

        fun submit(type: String, clientUser: String?, payload: Map<String, Any?>, floatValue: Double?) {
            synchronized(signals) { signals += type to payload }
        }
    }
}
