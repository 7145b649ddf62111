/*
 * Keeps the paused state of a PreferenceFlowMapper emit call; when resumed it records the result
 * and re-enters that mapper's emit, passing itself as the continuation.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IndexedEmitContinuationN extends ContinuationImpl {
    public Object result;
    public int label;
    public final PreferenceFlowMapper collector;

    public IndexedEmitContinuationN(PreferenceFlowMapper taggedInput, Continuation continuation) {
        super(continuation);
        this.collector = taggedInput;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        // Null goes in as the value; emit's return is handed back unchanged.
        return this.collector.emit(null, this);
    }
}
