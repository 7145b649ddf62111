@file:JvmName("ComposeScreensKt")
@file:JvmMultifileClass

package io.sentry.config

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/*
 * Two of the retry buttons app.flow.ErrorAction (kind 0) and app.flow.RetryAction (kind 0) restart,
 * under the names and parameters they pass (the R8 merge that held them is in no file). Written
 * plainly: an icon button with a retry icon in the given tint.
 */

/** A retry icon button in [tint] that takes clicks only while [enabled]. */
@Composable
fun ToggleIconButton(modifier: Modifier, enabled: Boolean, tint: Long, onClick: () -> Unit) {
    IconButton(onClick = onClick, modifier = modifier, enabled = enabled) {
        Icon(Icons.Filled.Refresh, contentDescription = "Retry", tint = Color(tint.toULong()))
    }
}

/** A retry icon button in [color]: app.jobs.IconButtons' one. */
@Composable
fun IconOnlyButton(modifier: Modifier, color: Long, onClick: () -> Unit) = app.jobs.iconOnlyButton(modifier, color, onClick)
