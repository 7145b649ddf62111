/*
 * Resumable frame for TimeSettingsRepository.loadTimeItems; resuming records the incoming value
 * and calls loadTimeItems with this frame as its only argument, and the caller's continuation is
 * kept as completion.
 */
package app.ui.content;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.data.tasks.TimeSettingsRepository;

public final class TaskFlagContinuation extends ContinuationImpl {
    public TimeSettingsRepository tasks;
    public final TimeSettingsRepository outer;
    public boolean enabled;
    public Object result;
    public int label;

    public TaskFlagContinuation(TimeSettingsRepository taskList, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.outer = taskList;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit only: label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.outer.loadTimeItems(this);
    }
}
