/*
 * Holds the paused state of a PreferenceFlowMapper2 emit call; when resumed it records the result
 * and calls that mapper's emit again with itself as the continuation.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TaggedEmitContinuationI extends ContinuationImpl {
    public Object result;
    public int label;
    public final PreferenceFlowMapper2 collector;

    public TaggedEmitContinuationI(PreferenceFlowMapper2 preferenceFlowMapper2, Continuation continuation) {
        super(continuation);
        this.collector = preferenceFlowMapper2;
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
