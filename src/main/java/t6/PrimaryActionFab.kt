package t6

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The navigation suite's primary action (app/flow2/FabRefreshBox, through [c_2]): a floating action button,
 * shown while [visible], with its text while [expanded], running [onClick]. Written from its caller; its icon and
 * text are plain placeholders.
 */
@Composable
fun PrimaryActionFab(expanded: Boolean, visible: Boolean, onClick: () -> Unit) {
    AnimatedVisibility(visible) {
        ExtendedFloatingActionButton(
            text = { Text("Add") },
            icon = { Icon(Icons.Default.Add, contentDescription = null) },
            onClick = onClick,
            expanded = expanded,
        )
    }
}
