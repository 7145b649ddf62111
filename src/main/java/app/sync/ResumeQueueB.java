/*
 * Continuation object for the static SyncManager.refresh. It holds the manager, a RefreshState, an
 * int and the resumed result.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeQueueB extends ContinuationImpl {
    public int I$0;
    public int label;
    public final SyncManager owner;
    public SyncManager L$0;
    public RefreshState L$1;
    public Object $result;

    public ResumeQueueB(SyncManager manager, ContinuationImpl value) {
        super(value);
        this.owner = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.$result = obj;
        this.label |= 0x80000000;
        // Sets the top bit, then calls refresh with the owner, false and this object.
        return SyncManager.refresh(this.owner, false, this);
    }
}
