package com.obvanex

import J5.AppearanceState
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.di.ActivityStoreLookup
import app.di.AppComponent2
import app.di.LifecycleCollectLauncher
import app.di.ListResult
import app.di.SetupContentJob
import app.sync.SyncManager
import io.sentry.hints.i_2
import kotlinx.coroutines.launch

/**
 * The app's one activity (the launcher and the target of the widgets' and notifications' links).
 * The app's own class is not in the tree; written from its callers: the lambdas R8 took out of it
 * (app.di SetupContentJob, LifecycleCollectLauncher, ActivityStoreLookup, app.callbacks.ActivityCallback)
 * and the readers of its members (D.L_2, app.regex.DispatchLambda, app.ui6, app.ui4).
 * - [viewState]: its view model [ListResult] (`by viewModels()`: the store, factory and creation
 *   extras come through ActivityStoreLookup kinds 1, 0 and 2);
 * - [appearance]: the appearance the content is themed with, Loading until the view model's
 *   appearance updates arrive (LifecycleCollectLauncher copies each one in while the activity is
 *   started);
 * - on create, SetupContentJob waits for the application's symbols to load, then sets the content
 *   (the root composable app.ui.compose2.ComposeLambda kind 4).
 */
class MainActivity : ComponentActivity() {
    /** The app's logger (the graph's `i_2(19)`); ActivityCallback reports a failed symbols load through it. */
    lateinit var logger: i_2

    /** The appearance the root content reads (`d0.m0_2`). */
    val appearance: MutableState<Any?> = mutableStateOf(AppearanceState.Loading)

    @Suppress("UNCHECKED_CAST")
    val viewState: Lazy<ListResult> = ViewModelLazy(
        ListResult::class,
        ActivityStoreLookup(this, 1) as () -> ViewModelStore,
        ActivityStoreLookup(this, 0) as () -> ViewModelProvider.Factory,
        ActivityStoreLookup(this, 2) as () -> CreationExtras,
    )

    /**
     * Hilt's activity factory builds the view models from the graph (app.viewmodel.HiltViewModelFactory
     * with the activity-retained and view-model components AppComponent, ReflectionKeepRules,
     * AppComponent3 and SwitchingProvider, not yet in the build). Until they are, this activity's
     * one view model is made as SwitchingProvider case 12 makes it, from the application's graph.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = viewModelFactory {
            initializer {
                val graph = (application as StructuredApplication).componentHolder.get() as AppComponent2
                ListResult(
                    graph.createPreferencesStore(),
                    graph.syncManager.get() as SyncManager,
                    graph.createDatabaseRepository(),
                    graph.createClock(),
                    i_2(19),
                )
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logger = i_2(19)
        lifecycleScope.launch { SetupContentJob(this@MainActivity, appearance).run(this) }
        lifecycleScope.launch { LifecycleCollectLauncher(this@MainActivity, appearance).collectStateOnStart() }
    }

    companion object {
        /** The Compose compiler's stability flags of the class (`$stable`) under the names its Java readers use. */
        @JvmField
        val activeCount: Int = 8

        @JvmField
        val stableFlags: Int = 8
    }
}
