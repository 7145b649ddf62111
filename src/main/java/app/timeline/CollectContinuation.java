/*
 * Holds the suspended state of SwitchingFlowCollector.emit, namely the label and the value
 * delivered on resume. On resumption it stores that value, sets the sign bit of label to mark a
 * resume, and re-enters emit with itself as continuation.
 */
package app.timeline;

import app.flow.SwitchingFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public final /* synthetic */ SwitchingFlowCollector this$0;
    public int label;
    public Object result;

    public CollectContinuation(SwitchingFlowCollector switchingFlowCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = switchingFlowCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // null takes the place of the emitted value, since the resumed call continues from this
        // frame rather than starting a new emission.
        return this.this$0.emit(null, this);
    }
}
