/*
 * Continuation object for MappingCollector.emit, with the same fields and resume steps as
 * ResumeFlowEmitA.
 */
package app.sync;

import app.work.coroutines.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeFlowEmitB extends ContinuationImpl {
    public Object $result;
    public final MappingCollector this$0;
    public int label;

    public ResumeFlowEmitB(MappingCollector collector, Continuation continuation) {
        super(continuation);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.$result = result;
        // Records the result and sets label's sign bit before re-entering emit with a null value
        // and this object.
        this.label |= Integer.MIN_VALUE;
        MappingCollector collector = this.this$0;
        return collector.emit(null, this);
    }
}
