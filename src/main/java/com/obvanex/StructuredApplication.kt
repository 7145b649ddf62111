package com.obvanex

import app.di.BaseApplication
import app.prefs.UserPreferencesStore
import app.symbols.Symbol
import app.symbols.SymbolsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * The application (the manifest's `android:name`). BaseApplication (Hilt_StructuredApplication)
 * fills [symbolsStore] and [preferencesStore] from the graph before onCreate goes on; then the
 * symbols catalog is read once in the background as [symbolsCollection] ("SymbolsDeferred"),
 * which the splash screen waits for before the first frame. Crash reporting and analytics are
 * not started here.
 */
class StructuredApplication : BaseApplication() {
    lateinit var symbolsStore: SymbolsStore

    lateinit var preferencesStore: UserPreferencesStore

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** The symbols catalog, read once at start. */
    lateinit var symbolsCollection: Deferred<List<Symbol>>

    override fun onCreate() {
        super.onCreate()
        symbolsCollection = scope.async { runStartup(this@StructuredApplication) }
    }

    companion object {
        /** Read by the Sentry options callback (NetworkInterceptor kind 2) for the class only. */
        @JvmStatic
        val state: Companion get() = this

        /** The start-up work: reads the symbols catalog through the injected store. */
        @JvmStatic
        suspend fun runStartup(application: StructuredApplication): List<Symbol> = application.symbolsStore.load()
    }
}
