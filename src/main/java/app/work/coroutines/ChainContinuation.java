/*
 * Resumable frame for the static ConstraintsChecker.checkConstraints; resuming stores the value
 * and calls it with two nulls and this frame.
 */
package app.work.coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ChainContinuation extends ContinuationImpl {
    public Object result;
    public int resultState;

    public ChainContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // resultState 1 becomes -2147483647.
        this.resultState |= Integer.MIN_VALUE;
        return ConstraintsChecker.checkConstraints(null, null, this);
    }
}
