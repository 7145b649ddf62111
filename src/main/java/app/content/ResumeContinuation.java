/*
 * Continuation that carries a suspended ResumeOwner.resume call across suspension, keeping its
 * last result, its label and a d4.g_2 value.
 */
package app.content;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public d4.g_2 request;

    public final ResumeOwner owner;

    public ResumeContinuation(ResumeOwner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit on label before re-entering resume with this continuation and two null
        // arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, null, this);
    }
}
