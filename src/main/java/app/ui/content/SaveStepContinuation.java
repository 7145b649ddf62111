/*
 * Resumable frame for ScheduleRepository.processSaveStep, with the caller's continuation kept as
 * its completion; on resumption it stores the value and calls processSaveStep(null, this).
 */
package app.ui.content;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveStepContinuation extends ContinuationImpl {
    public EditorTaskViewEntity step;
    public final ScheduleRepository outer;
    public Object result;
    public int label;

    public SaveStepContinuation(ScheduleRepository scheduleExtractor, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.outer = scheduleExtractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.outer.processSaveStep(null, this);
    }
}
