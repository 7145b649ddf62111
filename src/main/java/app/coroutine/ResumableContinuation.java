/*
 * Continuation that keeps its e_2 owner, a label and the last result, and re-enters the owner's d
 * when resumed.
 */
package app.coroutine;

import Ma.e_2;
import a9.c_2;

public final class ResumableContinuation extends c_2 {
    public int label;
    public final e_2 owner;
    public Object result;
    public e_2 target;

    public ResumableContinuation(e_2 mutex, c_2 completion) {
        super(completion);
        this.owner = mutex;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set after the result is stored and before owner.d runs again
        // with this object, so d sees both.
        this.label |= Integer.MIN_VALUE;
        return this.owner.d(this);
    }
}
