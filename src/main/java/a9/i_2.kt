@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package a9

/**
 * R8 name of Kotlin's `kotlin.coroutines.jvm.internal.SuspendLambda` (the base of a suspend
 * lambda's class) as app.paywall.CollectFlowSuspend builds it, `i_2(arity, completion)`, with its
 * completion as `Y8.c_2`: the real SuspendLambda, handed the same completion.
 */
abstract class i_2(arity: Int, completion: Y8.c_2?) :
    kotlin.coroutines.jvm.internal.SuspendLambda(arity, completion as kotlin.coroutines.Continuation<Any?>?)
