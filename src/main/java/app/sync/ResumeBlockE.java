/*
 * Continuation object for SyncWorker.syncAndStore. It holds the worker, a saved name and the
 * resumed value.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeBlockE extends ContinuationImpl {
    public SyncWorker L$0;
    public Object f$0;
    public int label;
    public final SyncWorker worker;
    public String name;

    public ResumeBlockE(SyncWorker syncWorker, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.worker = syncWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.f$0 = obj;
        // Sets the sign bit, which is the same bit as 0x80000000, then calls syncAndStore with a
        // null name and this object.
        this.label |= Integer.MIN_VALUE;
        SyncWorker worker = this.worker;
        return worker.syncAndStore(null, this);
    }
}
