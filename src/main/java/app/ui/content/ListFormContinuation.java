/*
 * Resumable frame for ScheduleRepository.processListForm, chained to the caller's continuation;
 * when resumed it saves the incoming value and calls processListForm again with a null first
 * argument and itself.
 */
package app.ui.content;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

import planner.task.RecurringType;

public final class ListFormContinuation extends ContinuationImpl {
    public ScheduleRepository owner;
    public final ScheduleRepository outer;
    public EditorTaskViewEntity step;
    public List list;
    public Object result;
    public float ratio;
    public int label;
    public RecurringType schedule;
    public Integer count;

    public ListFormContinuation(ScheduleRepository scheduleExtractor, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.outer = scheduleExtractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label 1 becomes -2147483647, and the low bits are kept.
        this.label |= Integer.MIN_VALUE;
        return this.outer.processListForm(null, this);
    }
}
