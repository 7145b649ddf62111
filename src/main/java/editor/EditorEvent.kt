package editor

/**
 * An editor's event, as app.ai.suggestions.ListInvoker kind 5 hands it to editor.ui.eventPanel. No file reads a member of it,
 * so it holds none.
 */
class EditorEvent
