/*
 * Holds the paused state of a PreferenceFlowMapper emit call; when resumed it records the result
 * and calls that mapper's emit again with itself as the continuation.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IndexedCollectorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PreferenceFlowMapper collector;

    public IndexedCollectorContinuation(PreferenceFlowMapper taggedInput, Continuation continuation) {
        super(continuation);
        this.collector = taggedInput;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        // Re-entry passes null as the value and returns whatever emit returns, unchanged.
        return this.collector.emit(null, this);
    }
}
