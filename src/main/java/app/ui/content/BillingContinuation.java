/*
 * Resumable frame for TimeSettingsRepository.updateItem, linked to the caller's continuation;
 * resuming stores the value and calls updateItem again with a null item argument and this frame.
 */
package app.ui.content;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.data.tasks.TimeSettingsRepository;

import planner.task.Task;

public final class BillingContinuation extends ContinuationImpl {
    public TimeSettingsRepository tasks;
    public final TimeSettingsRepository outer;
    public Task rule;
    public Object result;
    public int label;

    public BillingContinuation(TimeSettingsRepository taskList, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.outer = taskList;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label 1 turns into -2147483647, and the low bits survive.
        this.label |= Integer.MIN_VALUE;
        return this.outer.updateItem(null, this);
    }
}
