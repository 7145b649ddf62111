package functions

/** Invented name of Kotlin's `Function1`, used raw (untyped) by the decompiled code. */
typealias Func1 = (Any?) -> Any?
