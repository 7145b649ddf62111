/*
 * State holder for a suspended MappingCollector.emit call; it keeps only the collector, the resume
 * label and the incoming result.
 */
package app.ui.content;

import app.work.coroutines.MappingCollector;
import continuations.Continuation;
import coroutines.ContinuationImpl;

public final class AlertEmitContinuation extends ContinuationImpl {
    public final MappingCollector collector;
    public int label;
    public Object result;

    public AlertEmitContinuation(MappingCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label lets emit, re-entered next, recognise this continuation as one it
        // is resuming.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
