package app.ui3

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import buttons.ActionButton

// Moved as it stands out of the R8 merge SheetContent.kt (the planner start screen's action).

/**
 * Builds a content lambda for an AnimatedVisibility; the action is remembered per
 * onSelect/onAction pair so recomposition keeps the same instance while the callbacks are
 * unchanged.
 */
fun sheetActionContent(
    onSelect: (Int) -> Unit,
    onAction: () -> Unit,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    ActionButton(
        Modifier.padding(horizontal = 16.dp).padding(bottom = 16.dp).fillMaxWidth(),
        remember(onSelect, onAction) { OptionAction(onSelect, onAction, 0) },
    )
}
