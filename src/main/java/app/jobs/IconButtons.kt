@file:JvmName("IconButtons")
@file:JvmMultifileClass

package app.jobs

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.FilledTonalIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/*
 * The retry buttons app.flow.ErrorAction (kind 1) and app.flow.RetryAction (kinds 1-3) restart, under
 * the names and parameters they pass (their R8 holder is in no file). Written plainly: each shows a
 * retry icon in the given colour and runs onClick; they differ only in their container.
 */

/** A tonal retry icon button that takes clicks only while [enabled]. */
@Composable
fun toggleIconButton(modifier: Modifier, enabled: Boolean, tint: Long, onClick: () -> Unit) {
    FilledTonalIconButton(onClick = onClick, modifier = modifier, enabled = enabled) {
        Icon(Icons.Filled.Refresh, contentDescription = "Retry", tint = Color(tint.toULong()))
    }
}

/** A retry icon with no container. */
@Composable
fun iconOnlyButton(modifier: Modifier, color: Long, onClick: () -> Unit) {
    IconButton(onClick = onClick, modifier = modifier) {
        Icon(Icons.Filled.Refresh, contentDescription = "Retry", tint = Color(color.toULong()))
    }
}

/** A retry icon on a filled container of [color]. */
@Composable
fun actionIconButton(modifier: Modifier, color: Long, onClick: () -> Unit) {
    FilledIconButton(
        onClick = onClick,
        modifier = modifier,
        colors = IconButtonDefaults.filledIconButtonColors(containerColor = Color(color.toULong())),
    ) {
        Icon(Icons.Filled.Refresh, contentDescription = "Retry")
    }
}

/** A text button: the retry icon and the word "Retry" in [color]. */
@Composable
fun labelledIconButton(modifier: Modifier, color: Long, onClick: () -> Unit) {
    TextButton(onClick = onClick, modifier = modifier) {
        Row {
            Icon(Icons.Filled.Refresh, contentDescription = null, tint = Color(color.toULong()))
            Spacer(Modifier.width(4.dp))
            Text("Retry", color = Color(color.toULong()))
        }
    }
}
