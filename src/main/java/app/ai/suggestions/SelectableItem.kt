package app.ai.suggestions

/**
 * An item of a single-choice list (ActionInvoker kind 8 toggles it in the selected list). No file
 * holds it and its callers read no member of it, only its equality.
 */
typealias SelectableItem = Any
