/*
 * Carries the saved state of AiPlannerViewModel.dispatchPendingChange across a suspension,
 * including the AiTask being checked. Resuming stores the value and calls dispatchPendingChange
 * again with this object.
 */
package app.ui3;

import ai.planner.data.AiTask;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StatusContinuation extends ContinuationImpl {
    public AiTask statusCheck;
    public int resumeFlags;
    public Object value;
    public AiPlannerViewModel repository;
    public final AiPlannerViewModel owner;

    public StatusContinuation(AiPlannerViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit marks a resumed call, so the two null arguments stand for state kept here.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.dispatchPendingChange(null, null, this);
    }
}
