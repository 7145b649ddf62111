@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package coroutines

/** Invented name of Kotlin's `kotlin.coroutines.jvm.internal.SuspendLambda` (the base of a suspend lambda's class). */
typealias SuspendLambda = kotlin.coroutines.jvm.internal.SuspendLambda
