package functions

/** Invented name of a one-value callback, as the editor's rows hand their picked value on. */
typealias ValueCallback = (Any?) -> Unit
