/*
 * Builds a TelemetryClient from optional settings. It starts from the supplied Configuration2 or
 * makes one from appID, copies each non-null builder field onto it, assembles the provider list,
 * then creates the client and installs every provider into it. After installation, the client's
 * identity provider gets weak references to the application and the client, a
 * TimeSettingsRepository is started, and a SignalCacheStore under the app cache directory is
 * attached. A builder-supplied identityProvider replaces the default one last. Null builder fields
 * leave the configuration's existing values unchanged.
 */
package app.remote2

import android.app.Application
import R.SignalCacheStore
import app.data.tasks.TimeSettingsRepository
import app.providers.EnvironmentProvider
import app.providers.LifecycleProvider
import app.providers.SessionProvider
import app.report.QueryContext
import java.lang.ref.WeakReference
import java.net.URL
import java.util.UUID

/**
 * Groups configuration options (e.g. appID) for the telemetry client.
 */
data class ConfigBuilder(
    var configuration: Configuration2? = null,

    var providers: List<TelemetryProvider>? = null,

    val additionalProviders: List<TelemetryProvider>? = null,

    var appID: UUID? = null,

    var defaultUser: String? = null,

    val sessionID: UUID? = null,

    var testMode: Boolean? = null,

    var showDebugLogs: Boolean? = null,

    /**
     * Whether a signal with the type "TelemetryDeck.Session.started" is sent when a new session begins.
     */
    var sendNewSessionBeganSignal: Boolean? = null,

    /**
     * Overrides the API base URL of the configuration.
     */
    val apiBaseURL: URL? = null,

    val logger: Logger? = null,

    val salt: String? = null,

    val identityProvider: QueryContext? = null,
) {
    /**
     * Returns the client the builder builds.
     */
    fun build(context: Application): TelemetryClient {
        var config = this.configuration
        // Records whether the configuration is created here (1) rather than supplied (0). Only in
        // the created case is testMode derived from the app flags when it is not set explicitly.
        var exception = 0
        if (config == null) {
            exception = 1
        }
        if (config == null) {
            // With neither configuration nor appID set, build throws before any provider is
            // installed.
            val id = this.appID ?: throw Exception("AppID must be set.")
            config = Configuration2(id)
        }
        val providers = this.providers ?: listOf(SessionProvider(), EnvironmentProvider(), LifecycleProvider())

        val requiredProviders = TelemetryClient.requiredProviders

        // The order is base providers (the builder's list or the three defaults), then
        // TelemetryClient.requiredProviders, then additionalProviders. List plus keeps duplicates,
        // so a provider listed twice is installed twice. Example: with providers null and two
        // additional providers, the list is the three defaults, then the required ones, then the
        // two additional ones.
        var finalProviders = providers + requiredProviders
        val additional = this.additionalProviders
        if (additional != null) {
            val additionalList = additional.toList()
            finalProviders = finalProviders + additionalList
        }
        val sid = this.sessionID
        if (sid != null) {
            config.sessionID = sid
        }
        val defaultUser = this.defaultUser
        if (defaultUser != null) {
            config.defaultUser = defaultUser
        }
        val testMode = this.testMode
        if (testMode != null) {
            config.testMode = testMode
        } else if (exception != 0) {
            val applicationInfo = context.applicationInfo
            val flags = applicationInfo?.flags ?: 0
            // A null applicationInfo yields flags 0, so testMode becomes false. Otherwise testMode
            // is true exactly when the bit with value 2 is set.
            config.testMode = (flags and 2) != 0
        }
        val salt = this.salt
        if (salt != null) {
            config.salt = salt
        }
        val showDebugLogs = this.showDebugLogs
        if (showDebugLogs != null) {
            config.showDebugLogs = showDebugLogs
        }
        val logger = this.logger ?: DefaultLogger.instance
        // This runs after the showDebugLogs override, so the global DefaultLogger flag reflects
        // the final configuration value.
        DefaultLogger.debugEnabled = config.showDebugLogs
        val baseURL = this.apiBaseURL
        if (baseURL != null) {
            config.apiBaseURL = baseURL
        }
        val sendNewSession = this.sendNewSessionBeganSignal
        if (sendNewSession != null) {
            config.sendNewSessionBeganSignal = sendNewSession
        }
        val clientInstance = TelemetryClient(config, finalProviders)
        clientInstance.logger = logger
        // Providers are installed in list order. Each receives the application context cast to
        // Application and the client, which already has its logger set.
        for (provider in finalProviders) {
            if (clientInstance.logger != null) {
                Logger.logDebug("Installing provider ${provider::class}.")
            }
            val appContext = context.applicationContext
            provider.install(appContext as Application, clientInstance)
        }
        // The client's default identity provider is wired here even when a builder
        // identityProvider later replaces it.
        val tracker = clientInstance.identityProvider
        val appCtx = context.applicationContext
        tracker.applicationRef = WeakReference(appCtx as Application)
        tracker.clientRef = WeakReference(clientInstance)
        val apiRef = WeakReference(clientInstance)
        val logRef = WeakReference(clientInstance.logger)
        // The weak references to the client and logger do not keep either from garbage collection.
        val repo = TimeSettingsRepository(apiRef, logRef)
        repo.start()
        clientInstance.cache = SignalCacheStore(context.cacheDir, logger)
        val identityProvider = this.identityProvider
        if (identityProvider != null) {
            identityProvider.applicationRef = WeakReference(appCtx as Application)
            identityProvider.clientRef = WeakReference(clientInstance)
            clientInstance.identityProvider = identityProvider
        }
        return clientInstance
    }

    /**
     * Replaces the data class's generated text with one prefixed "Builder(".
     */
    override fun toString(): String {
        return "Builder(configuration=" + configuration + ", providers=" + providers +
            ", additionalProviders=" + additionalProviders + ", appID=" + appID +
            ", defaultUser=" + defaultUser + ", sessionID=" + sessionID + ", testMode=" + testMode +
            ", showDebugLogs=" + showDebugLogs + ", sendNewSessionBeganSignal=" + sendNewSessionBeganSignal +
            ", apiBaseURL=" + apiBaseURL + ", logger=" + logger + ", salt=" + salt +
            ", identityProvider=" + identityProvider + ")"
    }
}
