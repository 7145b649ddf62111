/*
 * Keeps the suspended state of SwitchingFlowCollector.emit for the shared collector it was built
 * with. invokeSuspend stores the resumed value in result, sets the sign bit of label without
 * changing its lower bits, and calls emit again with a null value and this object.
 */
package app.database.migrations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.flow.SwitchingFlowCollector;

public final class SharedEmitContinuation extends ContinuationImpl {
    public int label;

    public final SwitchingFlowCollector sharedCollector;
    public Object result;

    public SharedEmitContinuation(SwitchingFlowCollector sharedCollector, Continuation continuation) {
        super(continuation);
        this.sharedCollector = sharedCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.sharedCollector.emit(null, this);
    }
}
