/*
 * Resumable frame for TimeSettingsRepository.validate that holds a task list and a step slot this
 * class never writes; on resumption it stores the value and calls validate(null, this).
 */
package app.ui.content;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

import app.data.tasks.TimeSettingsRepository;

public final class TaskListSaveContinuation extends ContinuationImpl {
    public ArrayList tasks;
    public EditorTaskViewEntity step;
    public final TimeSettingsRepository outer;
    public Object result;
    public int label;

    public TaskListSaveContinuation(TimeSettingsRepository taskList, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.outer = taskList;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label 1 becomes -2147483647, and the low bits are kept.
        this.label |= Integer.MIN_VALUE;
        return this.outer.validate(null, this);
    }
}
