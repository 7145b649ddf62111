package functions

/** Invented name of Kotlin's `Function2`, used raw (untyped) by the decompiled code. */
typealias Func2 = (Any?, Any?) -> Any?
