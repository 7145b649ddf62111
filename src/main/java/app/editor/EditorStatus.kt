package app.editor

/**
 * Why the editor is open (the navigation argument "editorStatusParam", read by name with
 * valueOf): a new task, an existing one, a copy of one, or one added to a day. Written from the
 * view model and the callers that open the editor ("CREATE", "COPY").
 */
enum class EditorStatus {
    CREATE,
    UPDATE,
    COPY,
    ADD;

    companion object {
        /** EventClickLambda's name for an existing task being edited ([UPDATE]). */
        val EDIT: EditorStatus get() = UPDATE
    }
}
