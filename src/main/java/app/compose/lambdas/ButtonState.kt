package app.compose.lambdas

/**
 * What the task editor's main button does in the editor's state: nothing to save yet (Start,
 * Empty), or create, copy, update or add the task being edited. Written from the editor's states
 * and view model, which name exactly these.
 */
enum class ButtonState {
    Start,
    Empty,
    CreateTask,
    CopyTask,
    UpdateTask,
    AddTask,
}
