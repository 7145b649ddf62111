/*
 * Continuation object for SyncManager.sync. Its fields keep the manager, many objects, two lists,
 * an int and a string entry across re-entries into sync.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class ResumeQueueT extends ContinuationImpl {
    public SyncManager L$0;
    public Object f$0;
    public Object L$1;
    public Object f$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public List f$5;
    public Object L$6;
    public List f$6;
    public Object L$7;
    public int label;
    public final SyncManager owner;
    public int f$7;
    public String entry;
    public Object value;
    public Object snapshot;

    public ResumeQueueT(SyncManager syncManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = syncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.snapshot = obj;
        // The resumed value goes into snapshot, not a $result field. The method then sets label's
        // sign bit and re-enters sync with this object.
        this.label |= Integer.MIN_VALUE;
        SyncManager syncManager = this.owner;
        return syncManager.sync(this);
    }
}
