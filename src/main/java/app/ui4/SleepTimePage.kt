@file:JvmName("AppUiHelpers")
@file:JvmMultifileClass

package app.ui4

import androidx.compose.runtime.Composable
import app.ui.screens.UiState
import org.joda.time.LocalTime

/**
 * The onboarding's sleep-time step under the name its restart lambda app.ui5.DispatchingFunction
 * kind 0 calls (`showSleepTimePage(state, selectSleepTime, navigateToNextPage)`): the tree's
 * [showSleepTimeStep] (app/ui4/SleepTimeStep.kt), the same three values.
 */
@Composable
fun showSleepTimePage(state: UiState, selectSleepTime: (Any?) -> Any?, navigateToNextPage: () -> Any?) =
    showSleepTimeStep(state, { time: LocalTime -> selectSleepTime(time) }, { navigateToNextPage() })
