/*
 * Holds the saved state of AiPlannerViewModel.upsertTaskStep across a suspension. On resumption it
 * stores the delivered value and calls upsertTaskStep again with itself. The extra fields keep
 * that method's working objects alive between steps.
 */
package app.ui3;

import app.flow2.NamedSource;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import planner.task.SubtaskRecord;

public final class ErrorContinuation extends ContinuationImpl {
    public Object value;
    public NamedSource errorState;
    public int resumeFlags;
    public AiPlannerViewModel repository;
    public SubtaskRecord errorFlow;

    public final AiPlannerViewModel owner;

    public ErrorContinuation(AiPlannerViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit marks a resumed call, which lets upsertTaskStep take its state from this
        // object instead of from the null arguments.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.upsertTaskStep(null, null, this);
    }
}
