package functions

/** Invented name of Kotlin's `Function0`, used raw (untyped) by the decompiled code. */
typealias Function0 = () -> Any?
