/*
 * Keeps the suspended state of PrivacyViewModel.emit; upstream starts as null because the
 * constructor sets only owner. invokeSuspend stores the resumed value, sets the sign bit of label
 * and calls emit again with a null value and this object.
 */
package app.database.migrations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class DropContinuation extends ContinuationImpl {
    public int label;

    public final PrivacyViewModel owner;
    public FlowCollector upstream;
    public Object result;

    public DropContinuation(PrivacyViewModel owner, Continuation continuation) {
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
