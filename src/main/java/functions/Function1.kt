package functions

/** Invented name of Kotlin's `Function1`, used raw (untyped) by the decompiled code. */
typealias Function1 = (Any?) -> Any?
