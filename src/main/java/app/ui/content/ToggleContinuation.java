/*
 * Resumable frame for TimeSettingsRepository.toTimeList, chained to the caller's continuation;
 * resuming records the incoming value and calls toTimeList again with null, false and this frame.
 */
package app.ui.content;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.data.tasks.TimeSettingsRepository;

public final class ToggleContinuation extends ContinuationImpl {
    public TimeSettingsRepository tasks;
    public final TimeSettingsRepository outer;
    public boolean enabled;
    public Object result;
    public int label;

    public ToggleContinuation(TimeSettingsRepository taskList, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.outer = taskList;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit only: label 1 turns into -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.outer.toTimeList(null, false, this);
    }
}
