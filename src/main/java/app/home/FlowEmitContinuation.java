/*
 * Resume frame for a suspended MappingCollector.emit: when resumed it keeps the delivered result,
 * sets the top bit of stateFlags and calls emit again with a null value and itself as
 * continuation.
 */
package app.home;

import app.work.coroutines.MappingCollector;

import Y8.Continuation;

import a9.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int stateFlags;
    public final MappingCollector collector;

    public FlowEmitContinuation(MappingCollector mappingCollector, Y8.Continuation continuation) {
        super(continuation);
        this.collector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
