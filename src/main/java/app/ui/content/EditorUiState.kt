package app.ui.content

import app.compose.lambdas.ButtonState

/**
 * The task editor's screen state: Start before anything is loaded, Empty while a new task has no
 * content yet (suggestions, typed name, symbol), EditTask while a task is edited. Each state gives
 * the editor's main button its look (settings) and what it does (callback). Written from those
 * subclasses and the screens that read them.
 */
sealed class EditorUiState {
    abstract val callback: () -> Unit
    abstract val settings: ButtonState
}
