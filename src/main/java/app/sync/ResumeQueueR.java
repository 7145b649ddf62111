/*
 * Continuation object for SyncManager.lookup. It keeps the manager, a boxed Integer version and
 * the resumed value in result.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeQueueR extends ContinuationImpl {
    public SyncManager L$0;
    public int label;
    public final SyncManager owner;
    public Integer version;
    public Object result;

    public ResumeQueueR(SyncManager manager, ContinuationImpl value) {
        super(value);
        this.owner = manager;
    }

    @Override
    public final Object invokeSuspend(Object entry) {
        this.result = entry;
        // Sets the sign bit, which equals 0x80000000, then calls lookup with null and this object.
        this.label |= 0x80000000;
        SyncManager manager = this.owner;
        return manager.lookup(null, this);
    }
}
