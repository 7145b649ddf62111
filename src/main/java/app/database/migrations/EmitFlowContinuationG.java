/*
 * Keeps the suspended state of SourceCollector.emit. On resumption invokeSuspend saves the value
 * in result, sets the sign bit of label while leaving its lower bits alone, and calls emit again
 * with a null value and this object.
 */
package app.database.migrations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitFlowContinuationG extends ContinuationImpl {
    public int label;

    public final SourceCollector collector;
    public Object result;

    public EmitFlowContinuationG(SourceCollector collector, Continuation continuation) {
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
