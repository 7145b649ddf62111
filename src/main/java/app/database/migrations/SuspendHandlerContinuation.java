/*
 * Keeps the suspended state of EventBus.dispatch, with slots for a second EventBus and a string
 * key. invokeSuspend stores the resumed value, sets the sign bit of label and calls dispatch again
 * with a null first argument and this object.
 */
package app.database.migrations;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.notifications.flow.EventBus;

public final class SuspendHandlerContinuation extends ContinuationImpl {
    public int label;
    public final EventBus owner;
    public EventBus handler;
    public String key;
    public Object result;

    public SuspendHandlerContinuation(EventBus owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.dispatch(null, this);
    }
}
