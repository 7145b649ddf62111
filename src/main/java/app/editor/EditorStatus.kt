package app.editor

/**
 * Why the editor is open (the navigation argument "editorStatusParam", read by name with
 * valueOf): a new task, an existing one, a copy of one, or one added to a day. Written from the
 * view model and the callers that open the editor ("CREATE", "COPY", and "EDIT": the inbox task
 * sheet's Edit, app.ui3.DispatchAction kind 3, and EventClickLambda name an existing task's [EDIT]).
 */
enum class EditorStatus {
    CREATE,
    EDIT,
    COPY,
    ADD;

    companion object {
        /** The editor's view model's name for an existing task being edited ([EDIT]). */
        val UPDATE: EditorStatus get() = EDIT
    }
}
