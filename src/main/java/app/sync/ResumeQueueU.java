/*
 * Continuation object for SyncManager.runAll. Its fields keep the manager, a string, several
 * lists, a SyncWorker and many objects across re-entries into runAll.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class ResumeQueueU extends ContinuationImpl {
    public SyncManager L$0;
    public String L$1;
    public Object L$2;
    public List L$3;
    public List L$4;
    public Object L$5;
    public Object L$6;
    public Object L$7;
    public Object L$8;
    public Object L$9;
    public Object L$10;
    public int I$0;
    public int label;
    public List items;
    public final SyncManager owner;
    public SyncWorker worker;
    public Object result;

    public ResumeQueueU(SyncManager syncManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = syncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the value in result and sets label's sign bit, which equals Integer.MIN_VALUE,
        // then calls runAll with this object.
        this.label |= Integer.MIN_VALUE;
        SyncManager syncManager = this.owner;
        return syncManager.runAll(this);
    }
}
