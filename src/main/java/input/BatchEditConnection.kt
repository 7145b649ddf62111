package input

/** Invented name of `android.view.inputmethod.InputConnection` (beginBatchEdit/endBatchEdit). */
typealias BatchEditConnection = android.view.inputmethod.InputConnection
