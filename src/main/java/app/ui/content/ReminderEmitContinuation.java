/*
 * State holder for a suspended MappingCollector.emit call, keeping just the collector plus label
 * and result.
 */
package app.ui.content;

import app.work.coroutines.MappingCollector;
import continuations.Continuation;
import coroutines.ContinuationImpl;

public final class ReminderEmitContinuation extends ContinuationImpl {
    public final MappingCollector collector;
    public int label;
    public Object result;

    public ReminderEmitContinuation(MappingCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // emit is re-entered on the same collector with this object as its continuation, and the
        // label set above tells it to resume.
        return this.collector.emit(null, this);
    }
}
