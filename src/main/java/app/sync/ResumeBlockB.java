/*
 * Continuation object for SyncWorker.syncByName. It holds the worker, a saved name and the last
 * resumed value.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeBlockB extends ContinuationImpl {
    public SyncWorker L$0;
    public Object f$0;
    public int label;
    public final SyncWorker worker;
    public String name;

    public ResumeBlockB(SyncWorker syncWorker, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.worker = syncWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.f$0 = obj;
        // Integer.MIN_VALUE is label's sign bit. After setting it, the method re-enters syncByName
        // with a null name and this object.
        this.label |= Integer.MIN_VALUE;
        SyncWorker worker = this.worker;
        return worker.syncByName(null, this);
    }
}
