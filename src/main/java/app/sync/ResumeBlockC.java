/*
 * Continuation object for SyncWorker.syncSettings. It keeps the worker, a SyncSettings value and
 * the last resumed result.
 */
package app.sync;

import app.flow2.SyncSettings;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeBlockC extends ContinuationImpl {
    public SyncWorker L$0;
    public Object f$0;
    public int label;
    public final SyncWorker worker;
    public SyncSettings settings;

    public ResumeBlockC(SyncWorker syncWorker, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.worker = syncWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws UnsupportedSchemaVersionException {
        this.f$0 = obj;
        // Sets label's sign bit, then calls syncSettings with null settings. An
        // UnsupportedSchemaVersionException from that call passes straight through.
        this.label |= Integer.MIN_VALUE;
        SyncWorker worker = this.worker;
        return worker.syncSettings(null, this);
    }
}
