/*
 * Continuation object for the static SyncManager.syncInternal. It holds the manager and the
 * resumed result.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeQueueStatic extends ContinuationImpl {
    public SyncManager L$0;
    public Object $result;
    public int label;
    public final SyncManager owner;

    public ResumeQueueStatic(SyncManager syncManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = syncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.$result = obj;
        this.label |= Integer.MIN_VALUE;
        // Sets the sign bit, then calls syncInternal with the owner, false and this object.
        return SyncManager.syncInternal(this.owner, false, this);
    }
}
