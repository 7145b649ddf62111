/*
 * Hosts the home NavHost inside the scaffold's content padding, starting at the timeline route.
 * The padding is applied and then consumed as window insets, so nested content does not pad for
 * the same insets again. The status-bar top inset is measured separately and given to
 * HomeNavGraphBuilder, which passes it to the ai_planner screen as its top padding.
 */
package app.home

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import app.flow.MappedItem
import app.state.AppState

/**
 * Screen Content Callbacks
 */
internal class HomeScreenContent(
    private val navigator: HomeNavigator,
    private val appState: AppState,
    private val navigateToEditor: (String?, String, String, Boolean) -> Unit,
    private val timelineState: MutableState<MappedItem>,
    private val onPremium: (String) -> Unit,
    private val onTimeline: (String) -> Unit,
    private val snackbarHostState: SnackbarHostState,
) {
    @Composable
    operator fun invoke(contentPadding: PaddingValues) {
        val remembered = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
        val modifier = Modifier.fillMaxSize().padding(contentPadding).consumeWindowInsets(contentPadding)
        val tab = HomeTab.INBOX
        // Remembered so NavHost gets the same builder across recompositions, and a new one only
        // when a key changes, such as the status-bar inset; onTimeline becomes the builder's
        // onBack.
        val navGraphBuilder = remember(
            appState, navigateToEditor, timelineState, remembered, navigator, onPremium, onTimeline,
        ) {
            HomeNavGraphBuilder(appState, navigateToEditor, navigator, snackbarHostState, onPremium, timelineState, remembered, onTimeline)
        }
        NavHost(navController = navigator.navController, startDestination = "timeline", modifier = modifier, builder = navGraphBuilder)
    }
}
