/*
 * Holds the lists, collections, iterator, value and owning FlowCallbacks of
 * EnergyPoints.processItems across suspensions; resuming passes this object back in.
 */
package app.flow2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class FlowContinuation extends ContinuationImpl {

    public FlowContinuation(Continuation continuation) {
        super(continuation);
    }

    public Object result;
    public int label;
    public List items;
    public List pending;
    public Collection collection;
    public Collection collected;
    public Iterator iterator;
    public Object value;
    public FlowCallbacks owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption; the other arguments are null, so processItems must take
        // its state from these fields.
        label |= Integer.MIN_VALUE;
        return EnergyPoints.processItems(null, null, null, null, this);
    }

}
