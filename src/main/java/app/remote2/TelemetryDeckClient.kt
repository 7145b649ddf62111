/*
 * Implements SessionStore by forwarding each call to the shared TelemetryClient.instance, which
 * initialize creates once from a ConfigBuilder. Before that instance exists, the getters return
 * null, the suspend calls return a failed Result holding a NullPointerException, and the other
 * calls do nothing.
 */
package app.remote2

import android.app.Application
import R.SignalCacheStore
import java.util.UUID

class TelemetryDeckClient : SessionStore {

    override fun getSession(): Logger? {
        val wrapper = TelemetryClient.instance
        return wrapper?.logger
    }

    override fun getCache(): Configuration2? {
        val wrapper = TelemetryClient.instance
        return wrapper?.configuration
    }

    override fun getDispatcher(): SignalCacheStore? {
        val wrapper = TelemetryClient.instance
        return wrapper?.cache
    }

    override suspend fun fetchRecords(records: List<Any>): Result<Any?> {
        val wrapper = TelemetryClient.instance
        return wrapper?.fetchRecords(records) ?: Result.failure(NullPointerException())
    }

    override fun removeSession(sessionID: UUID) {
        val wrapper = TelemetryClient.instance
        if (wrapper != null) {
            // Overwrites the configuration's sessionID with the given UUID.
            wrapper.configuration.sessionID = sessionID
        }
    }

    override fun recordEvent(params: Map<String, Any?>, value: Double?, associatedUserIdentifier: String?) {
        val wrapper = TelemetryClient.instance
        if (wrapper != null) {
            val dispatcher = wrapper.cache
            // The signal type is always "TelemetryDeck.Session.started", whatever params hold. The
            // signal is queued in the cache rather than sent.
            dispatcher?.addSignal(
                wrapper.createSignal("TelemetryDeck.Session.started", associatedUserIdentifier, params, value)
            )
        }
    }

    suspend fun sendSignal(
        type: String,
        associatedUserIdentifier: String?,
        params: Map<String, Any?>,
        value: Double?
    ): Result<Any?> {
        val wrapper = TelemetryClient.instance
        return wrapper?.sendSignal(type, associatedUserIdentifier, params, value)
            ?: Result.failure(NullPointerException())
    }

    fun initialize(context: Application, builder: ConfigBuilder) {
        // This is an unlocked fast path; the second check under the lock stops two threads from
        // both building. A later call with a different builder is ignored.
        if (TelemetryClient.instance != null) {
            return
        }
        synchronized(this) {
            if (TelemetryClient.instance == null) {
                val client = builder.build(context)
                TelemetryClient.instance = client
            }
        }
    }
}
