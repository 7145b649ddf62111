package app.viewmodel

import account.presentation.AccountViewModel
import account.presentation.SyncViewModel
import app.crash.CrashHandler
import app.di.ListResult
import app.di.TermsViewModel
import app.flow.TasksViewModel
import app.help.ui.MediaCache
import app.home.HomeViewModel
import app.notifications2.ScheduledNotificationsViewModel
import app.premium.PremiumViewModel
import app.search.SymbolsSearchViewModel
import app.settings.SettingsViewModel
import app.stats.DashboardViewModel
import app.timeline.TimelineViewModel
import app.ui.content.EditorViewModel
import app.ui.screens.OnboardingViewModel
import app.ui.state.UiState
import app.ui3.AiPlannerViewModel
import galsalia.GalsaLiaViewModel
import preferences.DebugPreferences

/**
 * The view models' keys in the DI graph's maps (HiltViewModelFactory, ReflectionKeepRules): the
 * class names of the shrunk build, which this build's classes no longer bear. Key i belongs to the
 * class that AppComponent3's provider i (SwitchingProvider case i) makes.
 */
object ViewModelKeys {
    private val keys: Map<Class<*>, String> = mapOf(
        SyncViewModel::class.java to "M5.o",
        AccountViewModel::class.java to "M5.F",
        DashboardViewModel::class.java to "V6.t",
        AiPlannerViewModel::class.java to "C8.J0",
        MediaCache::class.java to "E8.h",
        DebugPreferences::class.java to "W6.f",
        UiState::class.java to "X6.i",
        EditorViewModel::class.java to "B6.D1",
        GalsaLiaViewModel::class.java to "E6.E",
        CrashHandler::class.java to "Y6.f",
        HomeViewModel::class.java to "F6.G",
        TasksViewModel::class.java to "G6.W",
        ListResult::class.java to "J5.H",
        PremiumViewModel::class.java to "I6.B",
        OnboardingViewModel::class.java to "K6.v",
        app.paywall2.PremiumViewModel::class.java to "O6.D",
        TermsViewModel::class.java to "P6.D",
        ScheduledNotificationsViewModel::class.java to "J6.m",
        SettingsViewModel::class.java to "U6.O",
        SymbolsSearchViewModel::class.java to "b7.A",
        TimelineViewModel::class.java to "e7.M0",
    )

    /** The key of [cls]; a class with none keeps its own name (and is then in no map). */
    @JvmStatic
    fun of(cls: Class<*>): String = keys[cls] ?: cls.name
}
