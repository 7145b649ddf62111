/*
 * Keeps the suspended state of SourceCollector.emit. invokeSuspend records the resumed value in
 * result, sets the sign bit of label while keeping its lower bits, then calls emit again with a
 * null value and this object.
 */
package app.database.migrations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitFlowContinuation extends ContinuationImpl {
    public int label;

    public final SourceCollector collector;
    public Object result;

    public EmitFlowContinuation(SourceCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
