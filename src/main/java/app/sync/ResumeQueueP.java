/*
 * Continuation object for SyncManager.resolveVersion. It keeps the manager, a boxed Integer
 * version and the resumed result.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeQueueP extends ContinuationImpl {
    public SyncManager L$0;
    public int label;
    public final SyncManager owner;
    public Integer version;
    public Object $result;

    public ResumeQueueP(SyncManager syncManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = syncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.$result = obj;
        // Sets label's sign bit, then calls resolveVersion with a null argument and this object as
        // the continuation.
        this.label |= Integer.MIN_VALUE;
        SyncManager syncManager = this.owner;
        return syncManager.resolveVersion(null, this);
    }
}
