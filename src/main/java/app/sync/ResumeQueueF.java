/*
 * Continuation object for SyncManager.fetchPageAt. It keeps the manager, an int and the resumed
 * value in a field named result.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeQueueF extends ContinuationImpl {
    public int I$0;
    public int label;
    public final SyncManager manager;
    public SyncManager L$0;
    public Object result;

    public ResumeQueueF(SyncManager syncManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.manager = syncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit, then calls fetchPageAt with null, 0 and this object, mirroring
        // ResumeQueueE.
        this.label |= Integer.MIN_VALUE;
        SyncManager manager = this.manager;
        return manager.fetchPageAt(null, 0, this);
    }
}
