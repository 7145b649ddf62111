package io.sentry.config

import app.ui3.e as sheetLayout3
import runtime.call
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import app.text4.ContentMapper
import app.timeline.TimedTask
import app.ui.screens.OnboardingSetupRoutine
import app.ui3.OnboardingRoutineCallbacks
import app.ui.screens.OnboardingUiState
import app.ui.screens.OnboardingViewModel
import app.ui.screens.PagerBackHandler
import app.ui.screens.ToolbarLambda
import app.ui.screens.ValueSupplier
import com.obvanex.R
import kotlinx.coroutines.launch

/** R8's static form of [R] (postgrest-kt's cleaning of a raw column list). */
object a_2 {

    /**
     * The appearance page's body (app.ai.suggestions.AppearanceColumnContent calls it with the composer in hand over
     * the loaded settings; no file holds it): the settings' current values, one a line (the theme colour, the dark
     * theme setting, the timeline layout, the clock). [showDateChips] is handed on by the column; nothing shows what
     * it changes here.
     */
    @Suppress("UNUSED_PARAMETER")
    fun d(showDateChips: Boolean, data: appearance.AppearanceData, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.ui.content.invokeComposable(composer, changed) {
            Column {
                Text(data.settings.themeColor.toString())
                Text(data.settings.darkThemeConfig.toString())
                Text(data.settings.timelineLayout.toString())
                Text(if (data.settings.is24HourFormat) "24h" else "12h")
            }
        }
    fun R(columns: String): String = columns.R()

    /**
     * [task] as it stands on [day] (R8's static outline; written from its callers): a recurring
     * task takes the completion of its step on that day, a one-off task is returned as it is.
     */
    @JvmStatic
    fun C(task: planner.task.Task, day: String): planner.task.Task =
        if (task.isRecurring()) task.copy(completedAt = task.occurrences.firstOrNull { it.day == day && !it.isDeleted }?.completedAt)
        else task

    /**
     * The tick a slider position selects (R8's static outline; written from its caller
     * SliderChangeHandler): the position in 0..1 times the tick count, clamped into the list.
     */
    @JvmStatic
    fun E(position: Float, ticks: List<*>): ui.slider.Tick =
        ticks[(ticks.size * position).toInt().coerceIn(0, ticks.size - 1)] as ui.slider.Tick

    /**
     * The slider position of the tick whose value is [value] (R8's static outline; written from its callers, the
     * tree's app.compose.lambdas.ProgressSuspendA/B, which put it into the slider's position state): its place among
     * [ticks] over the last place, so that [E] gives that tick back; 0 when it is the only tick or none has the value.
     */
    @JvmStatic
    fun D(value: Int, ticks: java.util.ArrayList<*>): Float {
        val index = ticks.indexOfFirst { (it as ui.slider.Tick).value == value }
        return if (index <= 0 || ticks.size < 2) 0f else index.toFloat() / (ticks.size - 1)
    }

    /**
     * The home's tab bar (R8's static form of app.home.HomeNavigationBar, called by HomeContentLambda
     * with the composer passed by hand): it runs HomeNavigationBar in a restart group whose restart is
     * the tree's HomeComposableLambda kind 1.
     */
    @JvmStatic
    @JvmName("j")
    @Suppress("UNCHECKED_CAST")
    internal fun j(
        appState: androidx.compose.material3.adaptive.WindowAdaptiveInfo,
        destination: androidx.navigation.NavDestination?,
        navigator: app.home.HomeNavigator,
        uiState: app.home.HomeUiState,
        inboxFlag: androidx.compose.runtime.MutableState<Boolean>,
        onJumpToToday: () -> Unit,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        val c = composer.startRestartGroup(TAB_BAR_KEY)
        c.call { app.home.HomeNavigationBar(appState, destination, navigator, uiState, inboxFlag, onJumpToToday) }
        c.endRestartGroup()?.updateScope(
            app.home.HomeComposableLambda(appState, destination, navigator, uiState, inboxFlag, onJumpToToday, changed) as (androidx.compose.runtime.Composer, Int) -> Unit,
        )
    }

    /** The group key of [j]'s restart group. */
    private const val TAB_BAR_KEY = 0x0b0a4f

    /**
     * The home destination (R8's static form of app.home.HomeScreen, called by ComposeScreenLambda kind 1
     * with the composer passed by hand): it runs HomeScreen in a restart group whose restart is the tree's
     * HomeComposableLambda kind 0.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun k(
        viewModel: app.home.HomeViewModel?,
        appState: androidx.compose.material3.adaptive.WindowAdaptiveInfo,
        savedStateHandle: androidx.lifecycle.SavedStateHandle,
        onPremium: kotlin.jvm.functions.Function1<Any?, Any?>,
        navigateToEditor: kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?>,
        onPremiumDialog: kotlin.jvm.functions.Function1<Any?, Any?>,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        val c = composer.startRestartGroup(HOME_KEY)
        c.call {
            app.home.HomeScreen(
                viewModel,
                appState,
                savedStateHandle,
                onPremium as (String) -> Unit,
                navigateToEditor as (String?, String, String, Boolean) -> Unit,
                onPremiumDialog as (String) -> Unit,
            )
        }
        c.endRestartGroup()?.updateScope(
            app.home.HomeComposableLambda(viewModel, appState, savedStateHandle, onPremium, navigateToEditor, onPremiumDialog, changed, 0) as (androidx.compose.runtime.Composer, Int) -> Unit,
        )
    }

    /** The group key of [k]'s restart group. */
    private const val HOME_KEY = 0x0b0a50

    /**
     * The editor's day row (app.ui.content.AnimatedVisibilityRenderer kind 0 calls it with the composer in hand;
     * no body in any file): the [day] and its button opening a date picker ([open] its flag); the picked day's
     * UTC millis go to [onDay] (the tree's EditorActionHandler, DaySelected). [color] and the time spans ([times], the tree's PainterLambda kind 1 restart types them) are not drawn.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun i(
        day: planner.task.TaskDay,
        open: androidx.compose.runtime.MutableState<*>,
        color: Long,
        times: app.ui.content.LocalTimeBundle?,
        onDay: (planner.task.TaskDay) -> Unit,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) = app.ui.content.invokeComposable(composer, changed) {
        app.ui.content.DayField(
            day.longDate.ifEmpty { day.day },
            "Change day",
            rememberCoroutineScope(),
            u0.h.of(androidx.compose.ui.platform.LocalFocusManager.current),
            open as androidx.compose.runtime.MutableState<Any?>,
            onDay as (Any?) -> Unit,
        )
    }

    /**
     * The inbox sheet's completion button (app.flow.PanelLambda kind 0's first button, called with the composer in
     * hand; no body in any file): [checked] is whether the task is done, shown by its box; the click is the
     * caller's (app.ui3.LambdaDispatcher kind 6, the toggle).
     */
    fun g(modifier: androidx.compose.ui.Modifier, checked: Boolean, color: Long, onClick: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.ui.content.invokeComposable(composer, changed) {
            androidx.compose.material3.OutlinedButton(onClick, modifier) {
                androidx.compose.material3.Checkbox(checked, null)
                Text(stringResource(R.string.inbox_done), color = androidx.compose.ui.graphics.Color(color.toULong()))
            }
        }

    /**
     * The inbox sheet's Copy button (app.flow.PanelLambda kind 0's last button; no body in any file): the click is
     * the caller's (app.ui2.ActionLambda kind 1, the task opened in the editor as a copy).
     */
    fun h(modifier: androidx.compose.ui.Modifier, color: Long, onClick: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.ui.content.invokeComposable(composer, changed) {
            androidx.compose.material3.OutlinedButton(onClick, modifier) {
                Text(stringResource(R.string.inbox_sheet_copy), color = androidx.compose.ui.graphics.Color(color.toULong()))
            }
        }

    /** The onboarding's pages: the sample day, the morning routine, the night routine. */
    private const val ONBOARDING_PAGES = 3

    /**
     * The onboarding screen (the root graph's "onboarding?showcase={showcase}" route; R8's name,
     * which its restart lambda app/ui/compose2/ComposeLambda2 kind 4 calls). Its body stands in no
     * file, so it is written around the tree's pieces: the top bar is app.ui.screens.ToolbarLambda
     * (an empty title and one icon that ends the onboarding skipped), the pager's page count is
     * ValueSupplier's, and its button is PagerBackHandler (the next page; on the last one, the end,
     * not skipped). The end runs [OnboardingSetupRoutine]; once the view model marks onboarding
     * finished, the screen stores it done (hide_onboarding, which the settings sync carries as
     * didCompleteOnboarding) and calls [onFinished] (the route lands on the timeline). Called with the
     * composer in hand, as the tree calls it; its restart is ComposeLambda2 kind 4.
     */
    @JvmStatic
    fun s(viewModel: OnboardingViewModel, onOpenPremium: () -> Unit, onFinished: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) {
        val c = composer.startRestartGroup(ONBOARDING_KEY)
        c.call { onboarding(viewModel, onOpenPremium, onFinished) }
        @Suppress("UNCHECKED_CAST")
        c.endRestartGroup()?.updateScope(app.ui.compose2.ComposeLambda2(viewModel, onOpenPremium, onFinished, changed, 4) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }

    /** The onboarding's group key (the screen's restart group). */
    private const val ONBOARDING_KEY = 0x0b0a4d

    /** The onboarding screen's body: see [s]. */
    @Composable
    private fun onboarding(viewModel: OnboardingViewModel, onOpenPremium: () -> Unit, onFinished: () -> Unit) {
        val state by viewModel.state.collectAsState()
        val data = state as? OnboardingUiState.Data
        LaunchedEffect(data?.isFinished) {
            if (data?.isFinished == true) {
                viewModel.viewModelScope.launch {
                    viewModel.preferences.userPreferences.edit { it[viewModel.preferences.hideOnboarding] = true }
                }.join()
                onFinished()
            }
        }
        // The end and the routines' starts are the tree's callbacks (SwitchDispatcher kinds 9 to 11).
        val setupRoutine = remember(viewModel) { OnboardingRoutineCallbacks(1, viewModel, OnboardingViewModel::class.java, "setupRoutine", "setupRoutine(Z)V", 0, 9) }
        val setMorningStart = remember(viewModel) { OnboardingRoutineCallbacks(1, viewModel, OnboardingViewModel::class.java, "setStartTimeTask1", "setStartTimeTask1(Lorg/joda/time/LocalTime;)V", 0, 10) }
        val setNightStart = remember(viewModel) { OnboardingRoutineCallbacks(1, viewModel, OnboardingViewModel::class.java, "setStartTimeTask2", "setStartTimeTask2(Lorg/joda/time/LocalTime;)V", 0, 11) }
        val finish: (Boolean) -> Unit = remember(setupRoutine) { { skipped -> setupRoutine(skipped) } }
        val toolbar = remember(finish) { ToolbarLambda(1, finish) }
        @Suppress("UNCHECKED_CAST")
        val pager = rememberPagerState(pageCount = remember { ValueSupplier(ONBOARDING_PAGES, 0) } as () -> Int)
        val scope = rememberCoroutineScope()
        val next = remember(pager, finish) {
            PagerBackHandler(pager, ONBOARDING_PAGES, finish) { scope.launch { pager.animateScrollToPage(pager.currentPage + 1) } }
        }
        Scaffold(topBar = { toolbar.invoke(currentComposer, 0) }) { padding ->
            Column(Modifier.fillMaxSize().padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                if (data == null) {
                    CircularProgressIndicator()
                    return@Column
                }
                HorizontalPager(pager, Modifier.weight(1f).fillMaxWidth(), verticalAlignment = Alignment.Top) { page ->
                    if (page == ONBOARDING_PAGES - 1) {
                        // the night page is the tree's sleep step: a picked bed time starts the night routine
                        val slots = remember(viewModel) { viewModel.config.timeSlots.map { 0 to it } }
                        app.ui4.showSleepTimeStep(
                            onboarding.SleepStepReady(data.nightStart, data.duration, slots, 0, 23),
                            { time -> setNightStart(time) },
                            { next.invoke() },
                        )
                        return@HorizontalPager
                    }
                    if (page == 1) {
                        // the morning page is the tree's wake-up page: a picked time starts the morning routine
                        val slots = remember(viewModel) { viewModel.config.timeSlots.map { 0 to it } }
                        app.structured.ui.WakeUpTimeField(
                            onboarding.SleepStepReady(data.morningStart, data.duration, slots, 0, 23),
                            setMorningStart,
                            { next.invoke() },
                        )
                        return@HorizontalPager
                    }
                    @Suppress("UNCHECKED_CAST")
                    val scroll = rememberSaveable(saver = ScrollState.Saver, init = ValueSupplier(0, 1) as () -> ScrollState)
                    Column(Modifier.fillMaxSize().verticalScroll(scroll), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                        when (page) {
                            0 -> {
                                Text(stringResource(R.string.onboarding_title), style = MaterialTheme.typography.headlineMedium)
                                for (item in data.interval) {
                                    if (item is TimedTask) {
                                        val title = with(ContentMapper) { item.viewEntity.title.resolveText() }
                                        Text("${item.viewEntity.startTimeText}  $title")
                                    }
                                }
                            }
                        }
                    }
                }
                val last = pager.currentPage == ONBOARDING_PAGES - 1
                Button(onClick = { next.invoke() }, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(if (last) R.string.onboarding_start else R.string.onboarding_next))
                }
                TextButton(onClick = onOpenPremium) { Text(stringResource(R.string.onboarding_premium)) }
            }
        }
    }

    /**
     * The onboarding composable that app.ui.screens.ScaffoldLayoutMeasure (mode 0) restarts (R8's name; no body or
     * caller of it stands in the tree), written from that restart and app.ui.screens.StateSyncCoroutine, which takes
     * the same state and the same two last callbacks: it shows [content] and, once [state] is ready, runs the
     * "visible" or the "hidden" callback. The three one-argument callbacks are not called by any piece that stands.
     */
    @JvmStatic
    fun r(
        state: app.ui.screens.SyncState,
        onFirst: (Any?) -> Any?,
        content: (androidx.compose.runtime.Composer, Int) -> Any?,
        onSecond: (Any?) -> Any?,
        onThird: (Any?) -> Any?,
        onVisible: () -> Any?,
        onHidden: () -> Any?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        val c = composer.startRestartGroup(SYNC_PAGE_KEY)
        runtime.Effects.launchedEffect(c, app.ui.screens.StateSyncCoroutine(state, onVisible, onHidden, null), state)
        content(c, 0)
        @Suppress("UNCHECKED_CAST")
        c.endRestartGroup()?.updateScope(
            app.ui.screens.ScaffoldLayoutMeasure(state, onFirst, content, onSecond, onThird, onVisible, onHidden, changed) as (androidx.compose.runtime.Composer, Int) -> Unit,
        )
    }

    /** The group key of [r]'s restart group. */
    private const val SYNC_PAGE_KEY = 0x0b0a4e

    /**
     * The two one-int composables that app.ui.screens.IntArgLambda restarts (modes 0 and 1; R8's
     * names). Their bodies stand in no file and nothing else calls them: each shows its value.
     */
    @JvmStatic
    @Composable
    fun y(value: Int) {
        Text(value.toString())
    }

    /** See [y]. */
    @JvmStatic
    @Composable
    fun B(value: Int) {
        Text(value.toString())
    }

    /**
     * A three-callback dialog that app.ai.suggestions.TwoActionContent (kind 0) restarts (R8's
     * name); no caller, string or body of it stands in the tree: drawn as the plain
     * app.dialogs.ActionDialogs.ActionDialog (confirm, cancel, dismiss request).
     */
    @JvmStatic
    @Composable
    fun l(onConfirm: () -> Unit, onCancel: () -> Unit, onDismiss: () -> Unit) =
        app.dialogs.ActionDialogs.ActionDialog(onConfirm, onCancel, onDismiss)

    /**
     * An active plan's card, as app.ai.suggestions.ContentLambda2 (kind 5) restarts it (R8's name);
     * no caller or body of it stands in the tree. Plainly: the store, the last purchase's date and
     * the expiry date, where there is one.
     */
    @JvmStatic
    @Composable
    fun t(plan: app.paywall2.PremiumPlanViewEntity) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(plan.store, style = MaterialTheme.typography.titleMedium)
            Text(plan.latestPurchaseDate)
            plan.expirationDate?.let { Text(it) }
        }
    }

    /**
     * The choice list that app.ui2.ThemeSwitchLambda (kind 0) restarts (R8's name; its body stands in
     * no file): one row an item, the one [selected] holds in [color] (0: the theme's); a tap hands the
     * item to [onSelect].
     */
    @JvmStatic
    @Composable
    fun f(selected: androidx.compose.runtime.MutableState<*>, color: Long, items: List<*>, onSelect: (Any?) -> Unit) {
        Column(Modifier.fillMaxWidth()) {
            items.forEach { item ->
                Text(
                    item.toString(),
                    Modifier.fillMaxWidth().clickable { onSelect(item) }.padding(12.dp),
                    color = if (item == selected.value && color != 0L) androidx.compose.ui.graphics.Color(color.toULong()) else androidx.compose.ui.graphics.Color.Unspecified,
                )
            }
        }
    }

    /**
     * The account screen's sign-out confirmation, as app.compose.util.AccountScreen shows it while its
     * first flag is raised (R8's name; no body of it stands in the tree): a plain dialog whose Sign out
     * runs [onConfirm] and closes it. Its restart is the tree's app.ui.main.DispatchingLambda mode 2.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun p(onConfirm: (Any?) -> Any?, onDismiss: () -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) {
        val c = composer.startRestartGroup(SIGN_OUT_CONFIRMATION_KEY)
        c.call { app.dialogs.AccountDialogs.Confirmation("Sign out?", null, "Sign out", onConfirm, onDismiss) }
        c.endRestartGroup()?.updateScope(
            app.ui.main.DispatchingLambda(onConfirm, onDismiss, changed, 2) as (androidx.compose.runtime.Composer, Int) -> Unit,
        )
    }

    /** The group key of [p]'s restart group. */
    private const val SIGN_OUT_CONFIRMATION_KEY = 0x0b0a53

    /**
     * A permission's body as app.ai.suggestions.ContentLambda3 (kind 2) calls it with the composer in
     * hand (R8's name; no body of it stands in the tree and nothing builds that kind): written as the
     * plain thing its arguments show, a line asking for the permission, an Allow button that starts
     * the [requester]'s request and runs [onConfirm], and a Not now button running [onLater]; [state]
     * is handed on by the call and read by nothing shown.
     */
    @JvmStatic
    fun m(
        requester: app.permission.PermissionRequester,
        state: androidx.compose.runtime.MutableState<*>,
        onLater: () -> Any?,
        onConfirm: () -> Any?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) = composer.call {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(stringResource(R.string.permission_body_text))
            Button(onClick = { requester.request(); onConfirm() }) { Text(stringResource(R.string.permission_body_allow)) }
            TextButton(onClick = { onLater() }) { Text(stringResource(R.string.permission_body_later)) }
        }
    }

    /**
     * The app composable app.compose.lambdas.SliderContentWrapper kind 5 restarts (no file holds its body, nothing else
     * calls it; written from the restart alone): a row of [title] and [content] of [value], its tap running [onClick]
     * while [enabled].
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun n(enabled: Boolean, value: G6.q_2, title: String, content: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.(Any?) -> Unit, onClick: () -> Unit) {
        app.compose.lambdas.SliderContentPieces.TitledRow(androidx.compose.ui.Modifier, title, enabled, onClick) { content(value) }
    }

    /**
     * The app composable app.compose.lambdas.FlagLambda kind 10 restarts (no file holds its body, nothing else calls it;
     * written from the restart alone): a row whose tap runs [onClick] while [enabled]; [state] shows no member.
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun c(state: app.settings.UiState, enabled: Boolean, onClick: () -> Unit) {
        app.compose.lambdas.SliderContentPieces.TitledRow(androidx.compose.ui.Modifier, null, enabled, onClick)
    }

    /**
     * The sheet's layout 3 with the composer in hand, as app.ui.main.DispatchingLambda mode 3 restarts it: the
     * written layout app.ui3.e (SheetContentNames.kt), which app.ui3.sheetContent calls.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun e(callback: (Any?) -> Any?, action: () -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.ui.main.dispatchingRestart(0x0b0a55, 3, callback, action, composer, changed) {
            sheetLayout3(callback as (Int) -> Unit, action as () -> Unit)
        }

    /**
     * A panel as app.home.HomeComposableLambda kind 4 restarts it (R8's name; its body and its callers are in no
     * file): written from the restart's arguments alone, plainly: the snackbar host and a button running each of
     * the three callbacks; [state] (`P6.s_2`, whose members nothing reads) and [onResult] are handed on by the
     * restart and used by nothing shown.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(
        state: P6.s_2, snackbarHostState: androidx.compose.material3.SnackbarHostState, onFirst: () -> Any?,
        onSecond: () -> Any?, onThird: () -> Any?, onResult: (Any?) -> Any?, composer: androidx.compose.runtime.Composer, changed: Int,
    ) = composer.call { app.home.HomePanels.Panel(null, snackbarHostState, listOf(onFirst, onSecond, onThird)) }
}
