package functions

/**
 * Invented name of Kotlin's `Function3`, used raw by the decompiled composable lambdas `(receiver,
 * composer, changed)`.
 */
typealias ComposableContent3 = (Any?, Any?, Any?) -> Any?
