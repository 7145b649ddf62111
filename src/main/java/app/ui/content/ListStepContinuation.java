/*
 * Resumable frame for ScheduleRepository.processListStep that keeps the repository and the
 * caller's continuation; on resumption it stores the value and calls processListStep(null, this).
 */
package app.ui.content;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class ListStepContinuation extends ContinuationImpl {
    public ScheduleRepository owner;
    public final ScheduleRepository outer;
    public List list;
    public Object result;
    public int label;

    public ListStepContinuation(ScheduleRepository scheduleExtractor, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.outer = scheduleExtractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Adds the sign bit, so label 2 reads -2147483646 afterwards.
        this.label |= Integer.MIN_VALUE;
        return this.outer.processListStep(null, this);
    }
}
