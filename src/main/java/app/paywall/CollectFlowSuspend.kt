/*
 * Runs one suspending call as a hand-written coroutine state machine. Label 0 calls source.c with
 * this object as continuation and returns the suspension marker if it suspends; a later resume
 * enters label 1, which finishes with Unit. Each invoke builds a fresh instance through create, so
 * label starts at 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.paywall

import V.M4_2

class CollectFlowSuspend(val source: M4_2, completion: Y8.c_2?) :
    a9.i_2(2, completion),
    (Any?, Any?) -> Any? {
    var label = 0

    override fun create(o: Any?, c: Y8.c_2): kotlin.coroutines.Continuation<Unit> {
        return CollectFlowSuspend(source, c)
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o as Ea.C_2, o1 as Y8.c_2) as CollectFlowSuspend).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(invokeSuspend: Result<Any?>): Any? {
        val suspended = Z8.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                P4.a_2.M(invokeSuspend)
                // Set before calling source.c so that the resume after suspension takes branch 1
                // instead of repeating the call.
                label = 1
                if (source.c(this) === suspended) {
                    return suspended
                }
            }

            1 -> {
                P4.a_2.M(invokeSuspend)
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
