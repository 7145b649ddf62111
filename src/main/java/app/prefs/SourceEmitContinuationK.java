/*
 * Holds the paused state of a MappingCollector emit call; when resumed it records the result and
 * calls that collector's emit again with itself as the continuation.
 */
package app.prefs;

import app.work.coroutines.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SourceEmitContinuationK extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector collector;

    public SourceEmitContinuationK(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        // Re-entry passes null as the value and returns whatever emit returns, unchanged, to the
        // resumer.
        return this.collector.emit(null, this);
    }
}
