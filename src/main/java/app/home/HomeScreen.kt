package app.home

import android.app.Activity
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import app.ui3.DispatchAction
import com.google.android.play.core.review.ReviewManagerFactory
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.compose.rememberNavController
import app.flow.MappedItem
import app.flow2.EnergyPoints
import app.state.AppState
import app.viewmodel.hiltViewModel
import com.obvanex.R
import org.joda.time.DateTime

/**
 * The home destination of the root graph (ComposeScreenLambda kind 1 calls it as
 * `io.sentry.config.a_2.k`): a scaffold with the tabs of [HomeTab]
 * (the inbox only at expanded width: below it, ScreenSyncJob keeps the inbox inside the timeline),
 * an add button that opens the editor for a new task on the selected day, and a snackbar host,
 * around [HomeScreenContent] (the home graph: timeline, inbox, AI planner, settings).
 * It follows [HomeViewModel]'s navigation (the action or deep link the home route was opened with)
 * through the tree's HomeEventHandler.
 * The tree's own body is not in it (AppUtils.homeScreen/homeScaffold are the timeline screen's,
 * whose view model has the timeline's day, app bar, sheets and survey); written from the callers
 * and the classes named above.
 */
@Composable
fun HomeScreen(
    viewModel: HomeViewModel?,
    appState: AppState,
    savedStateHandle: SavedStateHandle,
    onPremium: (String) -> Unit,
    navigateToEditor: (String?, String, String, Boolean) -> Unit,
    onPremiumDialog: (String) -> Unit,
) {
    val model = viewModel ?: hiltViewModel<HomeViewModel>()
    val navController = rememberNavController()
    val navigator = remember(navController) { HomeNavigator(navController) }
    val snackbarHostState = remember { SnackbarHostState() }
    val inboxVisible = remember { mutableStateOf<MappedItem>(false) }
    val currentEntry = navigator.currentEntry()
    val selectedDay by model.selectedDay.collectAsState()
    val navigation by model.uiStateFlow.collectAsState()
    val homeUiState = model.timelineFlow.collectAsState()

    LaunchedEffect(appState, currentEntry) {
        ScreenSyncJob(appState, currentEntry, navigator, inboxVisible).run()
    }
    // The tree's one-shot effects on the entry's saved state: a sign-in token is passed on to the
    // account screen; a return from the editor asks the review prompt source what to ask of the user.
    LaunchedEffect(savedStateHandle) {
        ClearTokenEffect(savedStateHandle, model, null).invoke(this, null)
        ClearFromEditorEffect(savedStateHandle, model, null).invoke(this, null)
    }
    val activity = LocalContext.current as Activity
    val reviewManager = remember(activity) { ReviewManagerFactory.create(activity) }
    val reviewPrompt = model.syncStatusFlow.collectAsState()
    LaunchedEffect(reviewPrompt.value) {
        InAppReviewEffect(onPremiumDialog, model, reviewManager, activity, reviewPrompt, null).invoke(this, null)
    }
    // The tree's handler acts on each event (half a second later) and clears it.
    val uiEvents = remember { mutableStateOf<HomeUiEvent>(NoNavigation) }
    val now = remember { mutableStateOf(model.selectedDay.value as DateTime) }
    LaunchedEffect(navigation) {
        uiEvents.value = navigation
        now.value = model.selectedDay.value as DateTime
        HomeEventHandler(navigateToEditor, model, navigator, onPremium, uiEvents, now).run()
    }

    val tabs = HomeTab.entries.filter { it != HomeTab.INBOX || EnergyPoints.isExpandedWidth(appState) }
    val openTab = tabs.firstOrNull { tab -> currentEntry?.hierarchy?.any { it.route == tab.route } == true }
    // No top bar here: each tab's screen brings its own (the timeline's is the tree's homeScaffold's topBar slot, the
    // inbox's the tree's ContentStyles.secondaryStyle TopAppBar, the planner and settings theirs).
    Scaffold(
        // The tree's HomeContentLambda: the tab bar (io.sentry.config.a_2.j) over the inbox count and
        // the view model's jumpToToday.
        bottomBar = remember(appState, currentEntry, navigator, model) {
            HomeContentLambda(appState, currentEntry, navigator, inboxVisible, model, homeUiState) as @Composable () -> Unit
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        floatingActionButton = {
            // Only the day's screens add a task; the planner and settings have their own actions there.
            if (openTab == HomeTab.TIMELINE || openTab == HomeTab.INBOX) {
                // The tree's add action (app.ui3.DispatchAction kind 2): a haptic tick, then the editor on the selected day,
                // as "INBOX" from the inbox tab and "CREATE" from the timeline.
                val haptics = LocalHapticFeedback.current
                val day = remember { mutableStateOf(selectedDay as DateTime) }.apply { value = selectedDay as DateTime }
                FloatingActionButton(onClick = DispatchAction(haptics, openTab, navigateToEditor, day) as () -> Unit) {
                    Icon(painterResource(R.drawable.home_tab_icon), contentDescription = stringResource(R.string.home_add_task))
                }
            }
        },
    ) { contentPadding ->
        val content = remember(navigator, appState, navigateToEditor, onPremium, onPremiumDialog, snackbarHostState) {
            HomeScreenContent(navigator, appState, navigateToEditor, inboxVisible, onPremium, onPremiumDialog, snackbarHostState)
        }
        content(contentPadding)
    }
}
