package app.home

import androidx.compose.runtime.MutableState
import androidx.navigation.NavDestination
import app.flow2.EnergyPoints
import app.state.AppState

internal class ScreenSyncJob(
    private val appState: AppState,
    private val currentEntry: NavDestination?,
    private val navigator: HomeNavigator,
    private val inboxFlag: MutableState<Boolean>,
) {
    fun run() {
        // Below expanded width the inbox is left for the timeline, and the flag records that the
        // inbox was left so it can be reopened later.
        if ((!EnergyPoints.isExpandedWidth(appState)) && currentEntry?.route == "inbox") {
            navigator.navigateTo("timeline")
            inboxFlag.value = true
        }
        if (EnergyPoints.isExpandedWidth(appState) && currentEntry?.route == "timeline") {
            // Reopens the inbox at expanded width only if it was left earlier.
            if (inboxFlag.value) {
                navigator.navigateTo("inbox")
                inboxFlag.value = false
            }
        }
    }
}
