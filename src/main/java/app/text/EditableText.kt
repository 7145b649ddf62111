package app.text

/** The editor's name for a task's typed title (EditorActionHandler2 sets `_taskName` with it). */
typealias EditableText = app.text4.Text
