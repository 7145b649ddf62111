/*
 * Continuation object for SyncManager.fetchPage. It holds the manager, an int and the resumed page
 * value.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeQueueE extends ContinuationImpl {
    public int I$0;
    public int label;
    public final SyncManager owner;
    public SyncManager L$0;
    public Object $result;

    public ResumeQueueE(SyncManager manager, ContinuationImpl value) {
        super(value);
        this.owner = manager;
    }

    @Override
    public final Object invokeSuspend(Object page) {
        this.$result = page;
        // Sets label's sign bit, then re-enters fetchPage with a null first argument, 0 and this
        // object.
        this.label |= 0x80000000;
        SyncManager manager = this.owner;
        return manager.fetchPage(null, 0, this);
    }
}
