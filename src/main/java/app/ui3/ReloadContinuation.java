/*
 * Carries the saved state of AiPlannerViewModel.mergeAndSyncTask across a suspension, including
 * two Task references and a pending value. When resumed, it records the result and re-enters
 * mergeAndSyncTask with itself.
 */
package app.ui3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import planner.task.Task;

public final class ReloadContinuation extends ContinuationImpl {
    public Object result;
    public int resumeFlags;
    public AiPlannerViewModel repository;
    public Task firstPage;
    public Task secondPage;
    public Object value;

    public final AiPlannerViewModel owner;

    public ReloadContinuation(AiPlannerViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit marks a resumed call, so both null arguments to mergeAndSyncTask stand for
        // state kept in this object.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.mergeAndSyncTask(null, null, this);
    }
}
