@file:JvmName("ComposeUtilsKt")
@file:JvmMultifileClass

package app.compose.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.notifications2.Data
import app.notifications2.NotificationsState

/**
 * The scheduled notifications' data as app.ai.suggestions.ContentLambda2 (kind 4) restarts it in
 * ComposeUtilsKt: the tree's list of it is [NotificationList] (moved out of that merge into
 * NotificationsScreen.kt), so this hands a loaded state on to it.
 */
@Composable
fun DataContent(state: NotificationsState) {
    if (state is Data) NotificationList(state, currentComposer, 0)
}
