package app.coroutines

import kotlin.coroutines.Continuation

/**
 * The base of the tree's R8 suspend lambdas that keep their body as a suspend `invokeSuspend`
 * (app.flow3.ConsentSuspendLambda): [arity] and [completion] are what the lambda was made with;
 * the lambda's own `invoke` runs its body.
 */
abstract class ContinuationImpl2(val arity: Int, val completion: Continuation<Any?>?) {
    abstract suspend fun invokeSuspend(result: Any?): Any?
}
