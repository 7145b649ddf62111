package editor

/**
 * An editor's option that app.ai.suggestions.MultiArgInvoker kind 7's sheet (editor.ui.editorSheet) hands on when picked. No file reads a member of it,
 * so it holds none.
 */
class EditorOption
