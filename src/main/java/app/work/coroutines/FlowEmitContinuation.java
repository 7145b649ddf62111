/*
 * Resumable frame for MappingCollector.emit that keeps the collector; resuming stores the incoming
 * value and calls emit(null, this) on it.
 */
package app.work.coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation extends ContinuationImpl {
    public final MappingCollector collector;
    public Object result;
    public int resultState;

    public FlowEmitContinuation(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // resultState 1 becomes -2147483647.
        this.resultState |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
