/*
 * Continuation object for SyncManager.loadAll. It holds the manager, one saved object and the
 * resumed result.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeQueueK extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final SyncManager owner;
    public Object $result;

    public ResumeQueueK(SyncManager syncManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = syncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.$result = obj;
        // Sets label's sign bit, then calls loadAll with this object as its only argument.
        this.label |= Integer.MIN_VALUE;
        SyncManager syncManager = this.owner;
        return syncManager.loadAll(this);
    }
}
