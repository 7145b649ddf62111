package app.ui.content

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope

// ScheduleItemContent's names for the editor list's colour item (ThemeToggleItem: the colour row, its pick through
// EditorActionHandler kind 12, ColorSelected, its custom colour through LaunchAction kind 0, focus cleared and the
// list's custom-colour flag raised; the same shapes as the list's other items) and for its hint card (ThemeHintItem).

/** The view model the item sends its pick to. */
typealias ThemeActions = EditorViewModel

/** The picked value to the view model's action. */
typealias ThemeActionCallback = EditorActionHandler

/** The focus cleared, then the list's flag raised: the tree's LaunchAction over the item's focus manager (as `u0.h`). */
fun FocusedScopeAction(scope: CoroutineScope, state: MutableState<*>, focusManager: FocusManager, kind: Int) =
    LaunchAction(scope, state, u0.h.of(focusManager), kind)

/**
 * The item's view of the edited task: its entity ([settings]), whose `theme` is the task's colour (EditorViewModelNames). Written: the
 * edit state's own `settings` is its button's look (the tree's Start), so the item's state is this holder.
 */
data class ThemeViewModel(val settings: EditorTaskViewEntity)
