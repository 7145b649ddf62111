package com.obvanex

import android.content.Context
import androidx.work.Configuration
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import app.di.AppComponent2
import app.di.AssistedFactory
import app.di.BaseApplication
import com.obvanex.notifications.NotificationsWorker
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
 * not started here. WorkManager takes its configuration from here, so the notifications worker is
 * made by the graph's assisted factory (provider 7); the worker runs once at each start to set the
 * alarms of every alert again (the tree has no boot receiver).
 */
class StructuredApplication : BaseApplication(), Configuration.Provider {
    lateinit var symbolsStore: SymbolsStore

    lateinit var preferencesStore: UserPreferencesStore

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** The symbols catalog, read once at start. */
    lateinit var symbolsCollection: Deferred<List<Symbol>>

    override fun onCreate() {
        super.onCreate()
        symbolsCollection = scope.async { runStartup(this@StructuredApplication) }
        WorkManager.getInstance(this).enqueueUniqueWork(
            "notifications",
            ExistingWorkPolicy.KEEP,
            OneTimeWorkRequest.from(NotificationsWorker::class.java),
        )
    }

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(object : WorkerFactory() {
            override fun createWorker(
                appContext: Context,
                workerClassName: String,
                workerParameters: WorkerParameters,
            ): ListenableWorker? {
                if (workerClassName != NotificationsWorker::class.java.name) return null
                val factory = (componentHolder.get() as AppComponent2).sharedProvider.get() as AssistedFactory
                return factory.create(appContext, workerParameters)
            }
        }).build()

    companion object {
        /** Read by the Sentry options callback (NetworkInterceptor kind 2) for the class only. */
        @JvmStatic
        val state: Companion get() = this

        /** The start-up work: reads the symbols catalog through the injected store. */
        @JvmStatic
        suspend fun runStartup(application: StructuredApplication): List<Symbol> = application.symbolsStore.load()
    }
}
