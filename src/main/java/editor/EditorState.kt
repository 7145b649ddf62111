package editor

/**
 * An editor's state, as app.ai.suggestions.MultiArgInvoker kind 8 hands it to editor.ui.editorPanel. No file reads a member of it,
 * so it holds none.
 */
class EditorState
