/*
 * Suspension state for SwitchingFlowCollector.emit. Each resume stores the incoming result, marks
 * the label as resumed and re-enters emit with a null value, passing this object so the call
 * continues where it stopped.
 */
package app.timeline;

import app.flow.SwitchingFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public final /* synthetic */ SwitchingFlowCollector this$0;
    /**
     * Keeps the suspension point; its sign bit is set on each resume.
     */
    public int label;
    public Object result;

    public FlowCollectContinuation(SwitchingFlowCollector switchingFlowCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = switchingFlowCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
