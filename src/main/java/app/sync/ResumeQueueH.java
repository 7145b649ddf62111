/*
 * Continuation object for SyncManager.fetchByName. It keeps the manager, a string, an iterator and
 * a SchemaResolver across calls.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

public final class ResumeQueueH extends ContinuationImpl {
    public SyncManager L$0;
    public String L$1;
    public Iterator L$2;
    public SchemaResolver L$3;
    public int label;
    public final SyncManager owner;
    public Object $result;

    public ResumeQueueH(SyncManager syncManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = syncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.$result = obj;
        // Sets label's sign bit after storing the result, then re-enters fetchByName with a null
        // name and this object.
        this.label |= Integer.MIN_VALUE;
        SyncManager syncManager = this.owner;
        return syncManager.fetchByName(null, this);
    }
}
