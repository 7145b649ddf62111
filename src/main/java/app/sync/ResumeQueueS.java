/*
 * Continuation object for SyncManager.compact. It holds the manager, the label and the resumed
 * value in result.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeQueueS extends ContinuationImpl {
    public SyncManager L$0;
    public int label;
    public final SyncManager owner;
    public Object result;

    public ResumeQueueS(SyncManager manager, ContinuationImpl value) {
        super(value);
        this.owner = manager;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets label's sign bit, then re-enters compact with this object as its only argument.
        this.label |= 0x80000000;
        SyncManager manager = this.owner;
        return manager.compact(this);
    }
}
