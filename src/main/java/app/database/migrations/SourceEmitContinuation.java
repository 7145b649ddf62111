/*
 * Keeps the suspended state of MappingCollector.emit. On resumption invokeSuspend saves the value
 * in result, sets the sign bit of label while keeping its lower bits, and calls emit again with a
 * null value and this object.
 */
package app.database.migrations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.work.coroutines.MappingCollector;

public final class SourceEmitContinuation extends ContinuationImpl {
    public int label;

    public final MappingCollector collector;
    public Object result;

    public SourceEmitContinuation(MappingCollector collector, Continuation continuation) {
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
