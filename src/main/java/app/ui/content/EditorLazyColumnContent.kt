/*
 * Builds the editor's lazy list by emitting items into a LazyListScope in a fixed order: shared
 * header items, then sections that depend on the state, then one closing item. The class is itself
 * the builder function, so an instance can be passed wherever a LazyListScope lambda is expected.
 * An EmptyState adds one row per task suggestion. An EditTaskState adds the full run of
 * task-editing items, and any other state gets only the shared items. The callbacks and
 * MutableState fields pass through unchanged to the item composables.
 */
package app.ui.content

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Every field exists only to be forwarded by invoke. The MutableState fields go to the items by
 * reference, so those items share the same state objects as the code that built this instance.
 */
class EditorLazyColumnContent(
    val state: EditorUiState,
    val enabled: Boolean,
    val parentContent: LazyListScope.() -> Unit,
    val callbacks: EditorViewModel,
    val subtasks: MutableState<Boolean>,
    val scope: CoroutineScope,
    val focusManager: SnackbarController,
    val notesState: MutableState<String>,
    val titleState: MutableState<String>,
    val presets: List<Int>,
    val checkedState: MutableState<Boolean>,
    val durationState: MutableState<Int>,
    val dateTimeProvider: PremiumNavigationLambda,
    val iconState: MutableState<String?>,
    val extraState: MutableState<String?>,
) : (LazyListScope) -> Unit {
    /**
     * The order of the item calls is the order on screen. The three leading items and the final
     * one are emitted whatever the state is.
     */
    override fun invoke(p1: LazyListScope) = with(p1) {
        item { EventEditorComposables.first() }
        item { state.ScoreContent() }
        item { state.BackContent(enabled, parentContent, callbacks) }
        if (state is EmptyState) {
            val tasks = state.taskSuggestions
            // Each suggestion row is keyed by its id, so a row keeps its identity when the list
            // reorders. Lazy list keys must be unique, so two suggestions with the same id would
            // fail here.
            items(
                tasks.size,
                { tasks[it].id },
            ) {
                tasks[it].SuggestedTaskContent(enabled, callbacks)
            }
        }
        if (state is EditTaskState) {
            // Inbox tasks get the priority and deadline section at this position, and other tasks
            // get the notes section. Every item after this if/else is shown for both kinds of
            // task.
            if (state.task.isInInbox) {
                item {
                    state.PriorityDeadlineLazyColumnContent(
                        enabled,
                        callbacks,
                    )
                }
            } else {
                item {
                    state.NotesDetailsContent(
                        enabled,
                        subtasks,
                        callbacks,
                        scope,
                        focusManager,
                        notesState,
                    )
                }
            }
            item {
                state.TaskExtrasContent(
                    enabled,
                    callbacks,
                    subtasks,
                    scope,
                    focusManager,
                    notesState,
                )
            }
            item {
                state.AlertIntervalDetailsContent(
                    enabled,
                    subtasks,
                    callbacks,
                )
            }
            item {
                state.PriorityDeadlineContent(
                    enabled,
                    scope,
                    focusManager,
                    titleState,
                )
            }
            item { state.durationPresetContent(presets, enabled, callbacks) }
            item { state.extrasLazyColumnItemContent(enabled) }
            item { state.NotesItem(enabled, callbacks) }
            // Unlike first and fifth, third and fourth are handed the item's own scope.
            item { EventEditorComposables.third(this) }
            item {
                state.TitleContent(
                    enabled,
                    callbacks,
                    scope,
                    focusManager,
                    checkedState,
                )
            }
            item {
                state.TimeItemContent(
                    enabled,
                    scope,
                    focusManager,
                    durationState,
                    dateTimeProvider,
                )
            }
            item { state.TimezoneContent(enabled, callbacks) }
            item { state.ContentItemContent(enabled, callbacks) }
            item {
                state.WhenLazyColumnContent(
                    enabled,
                    dateTimeProvider,
                )
            }
            item {
                state.whenItemContent(
                    enabled,
                    callbacks,
                    scope,
                    focusManager,
                    iconState,
                    extraState,
                    dateTimeProvider,
                )
            }
            item { EventEditorComposables.fourth(this) }
            item { state.SubtaskContent(enabled, callbacks) }
        }
        // This closing item is emitted for every state, after any state-specific rows.
        item { EventEditorComposables.fifth() }
    }
}
