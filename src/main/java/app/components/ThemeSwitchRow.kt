package app.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp
import app.compose.lambdas.LazyRowLambda
import app.theme.TaskColor
import drawables.DrawableLookup
import planner.category.TaskCategory

/*
 * Written from app.ui.content.ScheduleItemContent's calls: the tree holds no body for them.
 */

/**
 * The editor's colour row (ThemeToggleItem's): the tree's row content, LazyRowLambda's first kind (a radio button for
 * each theme colour, [onSelect] taking the pick, and the custom colour, [onCustom]), in a lazy row.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ThemeSwitchRow(modifier: Modifier, enabled: Boolean, color: TaskColor, onSelect: (Any?) -> Any?, onCustom: () -> Any?) {
    val row = LazyRowLambda(color, enabled, onSelect, LocalHapticFeedback.current, onCustom)
    LazyRow(modifier, contentPadding = PaddingValues(horizontal = 16.dp), content = row as LazyListScope.() -> Unit)
}

/** A category's icon: the drawable its icon name names. */
@Composable
fun categoryIcon(category: TaskCategory): Int = DrawableLookup.drawableIdByName(category.icon, currentComposer)
