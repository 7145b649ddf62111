@file:JvmName("ComposeUtilsKt")
@file:JvmMultifileClass

package app.compose.util

/**
 * Kotlin's `lazy(LazyThreadSafetyMode.NONE, initializer)`, which R8 merged into ComposeUtilsKt under this name
 * (app.net.NetConstants calls it from Java).
 */
fun createUnsafeLazy(initializer: () -> Any?): Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, initializer)
