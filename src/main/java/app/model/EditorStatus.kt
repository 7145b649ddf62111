package app.model

/** EventClickLambda's name for the editor's status ([app.editor.EditorStatus]). */
typealias EditorStatus = app.editor.EditorStatus
