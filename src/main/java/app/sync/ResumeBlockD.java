/*
 * Continuation object for SyncWorker.syncAll. It holds only the worker, the resumed value in f$0
 * and the label.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeBlockD extends ContinuationImpl {
    public SyncWorker L$0;
    public Object f$0;
    public int label;
    public final SyncWorker worker;

    public ResumeBlockD(SyncWorker syncWorker, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.worker = syncWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.f$0 = obj;
        // Stores the value before setting label's sign bit, then re-enters syncAll with this
        // object as its only argument.
        this.label |= Integer.MIN_VALUE;
        SyncWorker worker = this.worker;
        return worker.syncAll(this);
    }
}
