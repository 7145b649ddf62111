/*
 * Keeps the suspended state of TaskHolder.sendRequest, with slots for a URL, a token, a task type
 * and a task entity. invokeSuspend stores the resumed value, sets the sign bit of label and calls
 * sendRequest again with a null first argument and this object.
 */
package app.database.migrations;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.db.entity.TaskEntity;
import holders.TaskHolder;
import planner.task.TaskType;

public final class RequestContinuation extends ContinuationImpl {
    public String url;
    public int label;

    public final TaskHolder owner;
    public TaskEntity response;
    public TaskType request;
    public Object result;
    public String token;

    public RequestContinuation(TaskHolder owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendRequest(null, this);
    }
}
