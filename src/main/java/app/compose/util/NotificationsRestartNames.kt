@file:JvmName("ComposeUtilsKt")
@file:JvmMultifileClass

package app.compose.util

import androidx.compose.runtime.Composer
import app.notifications2.NotificationsState
import app.notifications2.ScheduledNotificationsViewModel

// The scheduled notifications' screen and content under the names R8's restart group
// (app.ai.suggestions.ComposeLambda kinds 6 and 7) calls them by in ComposeUtilsKt: the tree's
// NotificationsScreen and NotificationsContent (moved out of that merge into NotificationsScreen.kt).

fun ScreenWithViewModel(viewModel: ScheduledNotificationsViewModel?, onBackClick: () -> Unit, composer: Composer?, changed: Int) =
    NotificationsScreen(viewModel, onBackClick, composer, changed)

fun ScreenContent(uiState: NotificationsState, onBackClick: () -> Unit, composer: Composer?, changed: Int) =
    NotificationsContent(uiState, onBackClick, composer, changed)
