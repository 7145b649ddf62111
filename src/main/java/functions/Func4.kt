package functions

/** Invented name of Kotlin's `Function4`, used raw (untyped) by the decompiled code. */
typealias Func4 = (Any?, Any?, Any?, Any?) -> Any?
