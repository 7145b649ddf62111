package app.settings

import N6.Theme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import android.os.Build
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import app.terms.TermsViewModel
import account.presentation.AccountScaffoldContent
import androidx.compose.foundation.layout.PaddingValues
import app.terms.Main
import app.terms.TermsState
import app.terms.updateAnalyticsCoroutine
import kotlinx.coroutines.flow.map
import android.content.Context
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.paywall.UrlOpener
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import J5.AppearanceState
import app.di.ListResult
import app.paywall.packages.Placement
import app.prefs.PutEnumNamePref
import app.prefs.PutStringPrefD
import app.prefs.TextEmitter
import app.prefs.UserPreferencesStore
import app.premium.PremiumViewModel
import alerts.AlertSheetState
import app.stats.DashboardViewModel
import app.stats.DayLabelsState
import app.stats.MismatchState
import app.stats.ResetAppCoroutine
import app.stats.ResetEverywhereCoroutine
import app.stats.ResetLocalDataCoroutine
import app.stats.saveNotificationMode
import app.theme.ThemeColor
import app.ui4.FaqSection
import app.ui4.ThemeSelector
import app.debug.ScreenComposables
import faq.FaqEntry
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringArrayResource
import app.ui4.showColorSwatch
import app.ui4.showPremiumButton
import app.ui4.showPremiumFeatures
import app.viewmodel.hiltViewModel
import kotlinx.coroutines.launch
import planner.task.FixedWeekStart
import planner.task.TimelineLayout
import preferences.DebugPreferences
import preferences.DebugState

/*
 * The settings hub's pages other than the account (the tree's AccountScreen) and the energy monitor, written
 * over the build's view models: the tree holds their bodies only as R8 Compose in left-out merges
 * (app/ui4/AppUiHelpers.kt showSettingsMain, showSettingsContent ...; app/premium
 * SettingsToggleLambda, SheetContent; app/debug ScreenContent) over names no file holds. Each shows
 * its view model's state and sends its actions; nothing more.
 */

/**
 * The premium page: the tree's premium button (its label by plan; on the free plan the way to the
 * paywall) over the tree's premium features card.
 */
@Composable
fun PremiumPane(navigateToPremium: (String) -> Unit, viewModel: SettingsViewModel = hiltViewModel()) {
    val state by viewModel.uiState.collectAsState()
    PaneColumn {
        showPremiumButton(Modifier, state, { navigateToPremium(Placement.Settings.key) }, viewModel::purchasePackage)
        showPremiumFeatures()
    }
}

/**
 * The appearance page: the theme colour, dark mode, the timeline layout and the first day of the
 * week, each stored by the preference store's own edit lambdas (PutStringPrefD, TextEmitter,
 * PutEnumNamePref) or the week-start setter. The main view model (ListResult) gives the appearance
 * the app is themed with; the theme colour is the tree's colour row (showColorSwatch) and the dark
 * mode the tree's ThemeSelector (both moved from AppUiHelpers). The
 * font is not offered: no reader in the tree tells its values.
 */
@Composable
fun AppearancePane(
    viewModel: ListResult = hiltViewModel(),
    dashboard: DashboardViewModel = hiltViewModel(),
) {
    val preferences = viewModel.preferences
    val appearance by viewModel.updates.collectAsState()
    val layout by preferences.observeTimelineLayout().collectAsState(null)
    val week by dashboard.syncStatus.collectAsState()
    val current = (appearance as? AppearanceState.Success)?.userAppearance
    PaneColumn {
        SectionTitle("Theme")
        // the tree's colour row (moved from AppUiHelpers): a swatch for each palette; no custom colour is offered here
        showColorSwatch(Modifier, false, current?.color ?: app.theme.Theme(ThemeColor.Day), { color ->
            (color as? app.theme.Theme)?.let { viewModel.edit(preferences, PutStringPrefD(preferences, it.color.name.lowercase(), null)) }
        }, {})
        SectionTitle("Dark mode")
        ThemeSelector.showThemeSelector(selectedConfig = current?.theme ?: Theme.FOLLOW_SYSTEM) { theme ->
            viewModel.edit(preferences, TextEmitter(preferences, theme.name, null))
        }
        SectionTitle("Timeline layout")
        val use24 = android.text.format.DateFormat.is24HourFormat(LocalContext.current)
        for (option in TimelineLayout.entries) {
            Choice(option.name, (layout ?: TimelineLayout.Full.name) == option.name) {
                viewModel.edit(preferences, PutEnumNamePref(preferences, option, null))
            }
            // the tree's sample of the layout (app.flow.ScheduleRowContent kind 1)
            remember(option, use24) { app.flow.ScheduleRowContent(1, option, use24) }.invoke(currentComposer, 0)
        }
        SectionTitle("First day of the week")
        (week as? DayLabelsState)?.weekDays?.forEach { day ->
            Choice(day.label, day.isSelected) {
                viewModel.viewModelScope.launch { preferences.saveNotificationMode(FixedWeekStart(day.weekDay)) }
            }
        }
    }
}

/** Runs one of the preference store's edit lambdas. */
@Suppress("UNCHECKED_CAST")
private fun ListResult.edit(preferences: UserPreferencesStore, edit: Any) {
    viewModelScope.launch { preferences.userPreferences.edit(edit as suspend (MutablePreferences) -> Unit) }
}

/**
 * The notifications page's host: the tree's page (app/ui2 ComposableSlotLambda kind 3: once the alerts are read,
 * the permissions and SettingsContent.notificationsSettings over the view model's six alert actions) over the default
 * alerts' view model, its two sheets' state and the way to the scheduled notifications.
 */
@Composable
fun NotificationsPane(onScheduledNotifications: () -> Unit, viewModel: PremiumViewModel = hiltViewModel()) {
    val uiState by viewModel.uiState.collectAsState()
    val uiStateHolder = remember { mutableStateOf<Any?>(uiState) }
    uiStateHolder.value = uiState
    val snackbarHostState = remember { SnackbarHostState() }
    val alertSheetState = remember { AlertSheetState() }
    val page = remember(viewModel, onScheduledNotifications) {
        app.ui2.ComposableSlotLambda(snackbarHostState, onScheduledNotifications, alertSheetState, viewModel, uiStateHolder, 3)
    }
    page.invoke(PaddingValues(0.dp), currentComposer, 0)
}

/**
 * The privacy page: the tree's terms scaffold content, account.presentation.AccountScaffoldContent,
 * over the stored choices (its body, io.sentry.config.v, shows them as the tree's list
 * app.terms.SettingsListContent: the data disclosure, the analytics card, the cloud and AI terms rows,
 * the account deletion card, the notification permissions, the in-app message and survey choices, and
 * help). The page around it is in no file: written from its arguments. The analytics switch stores
 * through the terms view model's coroutine, the popup and survey switches through its actions; the
 * rows open the cloud and AI terms, the account page, the help page and the tree's links (UrlOpener
 * kinds 9 to 12; when nothing opens one, link_open_failed shows on the page).
 */
@Composable
fun PrivacyPane(
    onCloudTerms: () -> Unit,
    onAiTerms: () -> Unit,
    onAccount: () -> Unit,
    onHelp: () -> Unit,
    viewModel: TermsViewModel = hiltViewModel(),
) {
    val preferences = viewModel.preferences
    val analytics by preferences.observeAnalytics().collectAsState(false)
    val cloudTermsDate by preferences.observeCloudTermsDate().collectAsState(null)
    val aiTermsDate by preferences.observeAiTermsDate().collectAsState(null)
    val popups by remember(preferences) { preferences.userPreferences.data.map { it[preferences.isPopupPermissionEnabled] ?: true } }
        .collectAsState(true)
    val surveys by remember(preferences) { preferences.userPreferences.data.map { it[preferences.isSurveyPermissionEnabled] ?: true } }
        .collectAsState(true)
    val termsHolder = remember(analytics, cloudTermsDate, aiTermsDate, popups, surveys) {
        mutableStateOf<TermsState>(Main(analytics, cloudTermsDate, aiTermsDate, popups, surveys))
    }
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = viewModel.viewModelScope
    Box(Modifier.fillMaxSize()) {
        AccountScaffoldContent(
            PaddingValues(0.dp), snackbarHostState, { scope.launch { viewModel.updateAnalyticsCoroutine(!analytics) } },
            onCloudTerms, onAiTerms, onAccount, onHelp, viewModel, termsHolder,
        )
        SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter))
    }
}

/** What the tree's UrlOpener takes beside the link's kind: the context, link_open_failed, a scope and the page's snackbar. */
internal class TreeLink(
    private val context: Context,
    val errorMessage: String,
    val scope: CoroutineScope,
    val snackbarHostState: SnackbarHostState,
) {
    fun open(kind: Int) {
        UrlOpener(context, errorMessage, scope, snackbarHostState, kind).invoke()
    }
}

@Composable
internal fun rememberTreeLink(): TreeLink {
    val context = LocalContext.current
    val errorMessage = stringResource(2131821311)
    val scope = rememberCoroutineScope()
    return remember(context, errorMessage, scope) { TreeLink(context, errorMessage, scope, SnackbarHostState()) }
}

/**
 * The advanced page's host: whether anything is stored (the dashboard's stats), then the tree's page
 * (app/ui2 ComposableSlotLambda kind 5: a progress bar while a reset runs over SettingsContent.advancedSettings,
 * the first day of the week and the resets), the resets its flags ask for: the app on this device at once,
 * everywhere after ConfirmResetDialog; and the local-data reset (ResetLocalDataCoroutine), which it has no flag for.
 */
@Composable
fun AdvancedPane(viewModel: DashboardViewModel = hiltViewModel()) {
    val stats by viewModel.stats.collectAsState()
    val uiState by viewModel.syncStatus.collectAsState()
    val uiStateHolder = remember { mutableStateOf<Any?>(uiState) }
    uiStateHolder.value = uiState
    val resetApp = remember { mutableStateOf(false) }
    val confirmEverywhere = remember { mutableStateOf(false) }
    val snackbarHostState = remember { SnackbarHostState() }
    val page = remember(viewModel) {
        app.ui2.ComposableSlotLambda(viewModel, snackbarHostState, resetApp, confirmEverywhere, uiStateHolder, 5)
    }
    Column {
        Text(
            if (stats == MismatchState) "Data or changed settings are stored on this device." else "Nothing is stored on this device.",
            Modifier.padding(16.dp),
        )
        page.invoke(PaddingValues(0.dp), currentComposer, 0)
        // the local-data reset, for which the tree's page has no flag
        val busy by viewModel.isLoading
        OutlinedButton(onClick = { viewModel.viewModelScope.launch { ResetLocalDataCoroutine(viewModel)() } }, Modifier.padding(horizontal = 16.dp), enabled = !busy) {
            Text("Delete local data")
        }
    }
    if (resetApp.value) {
        resetApp.value = false
        viewModel.viewModelScope.launch { ResetAppCoroutine(viewModel)() }
    }
    if (confirmEverywhere.value) {
        ConfirmResetDialog(
            onPositiveClick = {
                confirmEverywhere.value = false
                viewModel.viewModelScope.launch { ResetEverywhereCoroutine(viewModel)() }
            },
            onNegativeClick = { confirmEverywhere.value = false },
            onDismiss = { confirmEverywhere.value = false },
        )
    }
}

/** The help page: the tree's frequent questions (FaqSection; its footer opens the help site, UrlOpener kind 14), the cloud status and the acknowledgements. */
@Composable
fun HelpPane(onAcknowledgements: () -> Unit) {
    val uriHandler = LocalUriHandler.current
    val link = rememberTreeLink()
    val questions = stringArrayResource(com.obvanex.R.array.help_faq_questions)
    val answers = stringArrayResource(com.obvanex.R.array.help_faq_answers)
    PaneColumn {
        // the tree's FAQ section (moved from AppUiHelpers); its footer opens the help site
        FaqSection.showFaqSection(questions.zip(answers) { q, a -> FaqEntry(q, a) }) { link.open(14) }
        TextButton(onClick = { runCatching { uriHandler.openUri("https://status.example/cloud_status") } }) { Text("Cloud status") }
        TextButton(onClick = onAcknowledgements) { Text("Acknowledgements") }
        SnackbarHost(link.snackbarHostState)
    }
}

/** The debug page: the tree's title (app/debug ScreenComposables' "Debug Menu"), then what DebugPreferences shows. */
@Composable
fun DebugPane(viewModel: DebugPreferences = hiltViewModel()) {
    val state by viewModel.state.collectAsState()
    PaneColumn {
        ScreenComposables.debugMenu.invoke(currentComposer, 0)
        val loaded = state as? DebugState.Loaded
        if (loaded != null) Text("Analytics: " + if (loaded.analyticsEnabled) "on" else "off")
    }
}

@Composable
internal fun PaneColumn(content: @Composable () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) { content() }
}

@Composable
internal fun SectionTitle(title: String) {
    Text(title, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(top = 8.dp))
}

/** A radio row; the whole row selects. */
@Composable
internal fun Choice(label: String, selected: Boolean, onSelect: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().selectable(selected, role = Role.RadioButton, onClick = onSelect),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(selected = selected, onClick = null)
        Text(label, Modifier.padding(start = 8.dp))
    }
}

/** A switch row; the whole row toggles. */
@Composable
internal fun Toggle(label: String, checked: Boolean, onToggle: (Boolean) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().toggleable(checked, role = Role.Switch, onValueChange = onToggle),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(label, Modifier.weight(1f))
        Switch(checked = checked, onCheckedChange = null)
    }
}
