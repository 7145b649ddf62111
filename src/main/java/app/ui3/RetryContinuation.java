/*
 * Carries the saved state of AiPlannerViewModel.syncDependentTask across a suspension, including
 * two Task references and a pending value. When resumed, it records the result and calls
 * syncDependentTask again with itself.
 */
package app.ui3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import planner.task.Task;

public final class RetryContinuation extends ContinuationImpl {
    public Object result;
    public int resumeFlags;
    public AiPlannerViewModel repository;
    public Task firstPage;
    public Task secondPage;
    public Object value;

    public final AiPlannerViewModel owner;

    public RetryContinuation(AiPlannerViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so syncDependentTask reads its state from these fields
        // rather than from the null arguments.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.syncDependentTask(null, null, this);
    }
}
