package app.selection

/**
 * What app.callbacks.SwitchLambda kind 8 is handed and passes on, after the captured count, to its two-argument
 * callback; the tree reads nothing of it (written as any value).
 */
typealias SelectedItem = Any
