package app.ui.content

import app.compose.lambdas.ButtonState

/**
 * The task editor's screen state: Start (the tree's) before anything is loaded, Empty while a new task has no
 * content yet (suggestions, typed name, symbol), EditTask while a task is edited. Each state gives
 * the editor's main button its look (settings) and what it does (callback). Written from those
 * subclasses and the screens that read them.
 */
sealed class EditorUiState {
    abstract val callback: () -> Unit
    abstract val settings: ButtonState

    /** The view model's name for the state before anything is loaded: the tree's [Start] (the button looks as at the start and does nothing). */
    typealias Loading = app.ui.content.Start

    /** The view model's names for the two states of the package. */
    typealias EditTask = app.ui.content.EditTask

    typealias Empty = app.ui.content.Empty

    companion object {
        /** The edit state under the dispatcher's names: the button's look, its click, the task. */
        fun EditTask(editTask: ButtonState, addSubtask: () -> Unit, bundle: EditorTaskViewEntity) =
            app.ui.content.EditTask(editTask, addSubtask, bundle)
    }
}
