/*
 * Keeps the suspended state of PrivacyViewModel.emit. Besides the result it has slots for an
 * iterator and two collections, so a loop's position can be kept across a suspension.
 * invokeSuspend stores the resumed value, sets the sign bit of label and calls emit again with a
 * null value and this object.
 */
package app.database.migrations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.Collection;
import java.util.Iterator;

public final class EmitFlowContinuationN extends ContinuationImpl {
    public Iterator iterator;
    public int label;

    public final PrivacyViewModel owner;
    public PrivacyViewModel flow;
    public FlowCollector transform;
    public Object result;
    public Collection batch;
    public Collection items;

    public EmitFlowContinuationN(PrivacyViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
