/*
 * Keeps the suspended state of TaskHolder.fetchResponse, with slots for a URL, a token, a task
 * type, a raw recurring task and a second TaskHolder. On resumption invokeSuspend saves the value,
 * sets the sign bit of label and calls fetchResponse again with a null first argument and this
 * object.
 */
package app.database.migrations;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.db.entity.RecurringTaskWithSubtasksRaw;
import holders.TaskHolder;
import planner.task.TaskType;

public final class ResponseContinuation extends ContinuationImpl {
    public String url;
    public int label;
    public final TaskHolder owner;
    public RecurringTaskWithSubtasksRaw source;
    public TaskHolder fetcher;
    public TaskType request;
    public Object result;
    public String token;

    public ResponseContinuation(TaskHolder owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchResponse(null, this);
    }
}
