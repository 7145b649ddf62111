/*
 * Resumable frame for TimeSettingsRepository.loadStartEndItems; resuming records the incoming
 * value and calls loadStartEndItems with this frame as its only argument, and the caller's
 * continuation is kept as completion.
 */
package app.ui.content;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.data.tasks.TimeSettingsRepository;

public final class TaskFlagAltContinuation extends ContinuationImpl {
    public TimeSettingsRepository tasks;
    public final TimeSettingsRepository outer;
    public boolean enabled;
    public Object result;
    public int label;

    public TaskFlagAltContinuation(TimeSettingsRepository taskList, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.outer = taskList;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label 1 turns into -2147483647, low bits kept.
        this.label |= Integer.MIN_VALUE;
        return this.outer.loadStartEndItems(this);
    }
}
