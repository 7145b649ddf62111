/*
 * Carries the saved state of AiPlannerViewModel.syncTaskDaySteps across a suspension, including a
 * Comparable pivot, two held objects and a Task. Resuming stores the delivered value and re-enters
 * syncTaskDaySteps with this object.
 */
package app.ui3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import planner.task.Task;

public final class SortContinuation extends ContinuationImpl {
    public Object first;
    public int resumeFlags;
    public Comparable pivot;
    public AiPlannerViewModel repository;
    public Object value;
    public Object second;
    public Task items;

    public final AiPlannerViewModel owner;

    public SortContinuation(AiPlannerViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit marks a resumption, so syncTaskDaySteps uses these saved fields instead of
        // the null argument.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.syncTaskDaySteps(null, this);
    }
}
