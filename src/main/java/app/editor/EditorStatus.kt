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
    ADD,

    /** A new task from the inbox tab (the tree's app.ui3.DispatchAction kind 2 and ActionInvoker kind 14 send it); the view model's `else` branches take it as [CREATE]. */
    INBOX;

    companion object {
        /** The editor's view model's name for an existing task being edited ([EDIT]). */
        val UPDATE: EditorStatus get() = EDIT
    }
}
