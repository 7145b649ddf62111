/*
 * Holds the saved state of SyncEngine.runSync while that call is suspended. When resumed, it
 * re-enters runSync with itself as the continuation, so the method carries on from its saved
 * point.
 */
package app.supabase;

import app.sync.SyncEngine;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BoundResumeContinuation extends ContinuationImpl {
    public SyncEngine syncEngine;
    public Object value;
    public int resumeFlags;
    public final SyncEngine owner;

    public BoundResumeContinuation(SyncEngine owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Setting the sign bit marks this call as a resumption rather than a fresh call, so the
        // null arguments passed next are not used as real input.
        this.resumeFlags |= Integer.MIN_VALUE;
        return SyncEngine.runSync(this.owner, null, null, this);
    }
}
