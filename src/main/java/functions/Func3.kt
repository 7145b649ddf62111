package functions

/** Invented name of Kotlin's `Function3`, used raw (untyped) by the decompiled code. */
typealias Func3 = (Any?, Any?, Any?) -> Any?
