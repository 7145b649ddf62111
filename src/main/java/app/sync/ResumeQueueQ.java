/*
 * Continuation object for SyncManager.rebuild. It holds the manager, the label and the resumed
 * result.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeQueueQ extends ContinuationImpl {
    public SyncManager L$0;
    public int label;
    public final SyncManager owner;
    public Object $result;

    public ResumeQueueQ(SyncManager syncManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = syncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.$result = obj;
        // Marks the sign bit of label, then re-enters rebuild with this object as its only
        // argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.rebuild(this);
    }
}
