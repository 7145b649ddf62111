/*
 * Continuation object for SyncManager.collect. Its fields keep the manager, a name, several
 * objects, a SettingsPreferences, an iterator, a list and an int across re-entries.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Iterator;
import java.util.List;

public final class ResumeQueueD extends ContinuationImpl {
    public int label;
    public SyncManager L$0;
    public String $name;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public SettingsPreferences L$6;
    public Object L$7;
    public Iterator L$8;
    public List L$9;
    public int I$0;
    public Object $result;
    public final SyncManager owner;

    public ResumeQueueD(SyncManager manager, ContinuationImpl value) {
        super(value);
        this.owner = manager;
    }

    @Override
    public final Object invokeSuspend(Object query) {
        this.$result = query;
        // 0x80000000 is label's sign bit. The method sets it after storing the query result, then
        // calls collect with this object.
        this.label |= 0x80000000;
        SyncManager manager = this.owner;
        return manager.collect(this);
    }
}
