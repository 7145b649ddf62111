/*
 * Resumable frame for TimeSettingsRepository.loadSettingsRows, chained to the caller's
 * continuation; on resumption it stores the value and calls loadSettingsRows(null, this).
 */
package app.ui.content;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

import app.data.tasks.TimeSettingsRepository;

public final class TaskListLoadContinuation extends ContinuationImpl {
    public List tasks;
    public final TimeSettingsRepository outer;
    public Object result;
    public int label;

    public TaskListLoadContinuation(TimeSettingsRepository taskList, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.outer = taskList;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label 2 becomes -2147483646, with its low bits still marking the resume point.
        this.label |= Integer.MIN_VALUE;
        return this.outer.loadSettingsRows(null, this);
    }
}
