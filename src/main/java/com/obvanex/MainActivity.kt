package com.obvanex

import J5.AppearanceState
import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.get
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.di.ActionDispatcher
import app.di.ActivityStoreLookup
import app.di.LifecycleCollectLauncher
import app.di.LifecycleLauncherJob
import app.di.LifecycleStarter
import app.di.ListResult
import app.di.ReflectionKeepRules
import app.di.SetupContentJob
import app.viewmodel.DelegatingViewModelFactory
import app.viewmodel.HiltViewModelFactory
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import dagger.hilt.internal.GeneratedComponentManager
import io.sentry.hints.i_2
import kotlinx.coroutines.launch
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen

/**
 * The app's one activity (the launcher and the target of the widgets' and notifications' links),
 * with the part Hilt generates for it (Hilt_MainActivity).
 * The app's own class is not in the tree; written from its callers: the lambdas R8 took out of it
 * (app.di SetupContentJob, LifecycleCollectLauncher, ActivityStoreLookup, app.callbacks.ActivityCallback)
 * and the readers of its members (D.L_2, app.regex.DispatchLambda, app.ui6, app.ui4).
 * - [viewState]: its view model [ListResult] (`by viewModels()`: the store, factory and creation
 *   extras come through ActivityStoreLookup kinds 1, 0 and 2); the factory is Hilt's
 *   ([defaultViewModelProviderFactory] over the activity component [generatedComponent]), so the
 *   view models come from the DI graph;
 * - [appearance]: the appearance the content is themed with, Loading until the view model's
 *   appearance updates arrive (LifecycleCollectLauncher copies each one in while the activity is
 *   started);
 * - on create, the splash screen stays until the application's symbols have loaded (the tree's
 *   condition app.di.ActionDispatcher, through core-splashscreen);
 *   RevenueCat is configured once with the app's key (nothing else in the tree configures
 *   it); then SetupContentJob waits for the application's symbols to load and sets the content
 *   (the root composable app.ui.compose2.ComposeLambda kind 4).
 * - while it is started, the home-screen widgets are redrawn on each change of the stored tasks
 *   (app.di.LifecycleStarter, ListEmitter kind 0), and the inbox widget (app.di.LifecycleLauncherJob,
 *   CollectUiStateJob, ListEmitter kind 1).
 */
class MainActivity : b.l_2(), GeneratedComponentManager<Any> {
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
     * The activity component (Hilt's ActivityComponentManager), made once over the activity-retained
     * component that the activity's view-model store keeps across configuration changes (p7.d_2,
     * which HiltViewModelFactory kind 1 makes from the application's graph).
     */
    private val activityComponent: ReflectionKeepRules by lazy {
        val retained = ViewModelProvider(this, HiltViewModelFactory(this, 1)).get<p7.d_2>().component
        ReflectionKeepRules(retained.applicationComponent, retained)
    }

    override fun generatedComponent(): Any = activityComponent

    /** Hilt's activity factory: the graph's view models by their keys, any other through the default factory. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DelegatingViewModelFactory.fromOwner(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        val condition = ActionDispatcher(this, 0)
        installSplashScreen().setKeepOnScreenCondition { condition.hasNoSymbols() }
        super.onCreate(savedInstanceState)
        if (!Purchases.isConfigured) {
            Purchases.configure(PurchasesConfiguration.Builder(this, getString(R.string.revenuecat_api_key)).build())
        }
        logger = i_2(19)
        lifecycleScope.launch { SetupContentJob(this@MainActivity, appearance).run(this) }
        lifecycleScope.launch { LifecycleCollectLauncher(this@MainActivity, appearance).collectStateOnStart() }
        lifecycleScope.launch { LifecycleStarter(this@MainActivity).startStateFlowCollection() }
        lifecycleScope.launch { LifecycleLauncherJob(this@MainActivity).run(this) }
    }

    companion object {
        /** The Compose compiler's stability flags of the class (`$stable`) under the names its Java readers use. */
        @JvmField
        val activeCount: Int = 8

        @JvmField
        val stableFlags: Int = 8
    }
}
