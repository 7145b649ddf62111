/*
 * Saves the suspended state of AlertRepository.isServiceAvailable: the result delivered on resume
 * and the label marking where execution stopped. When resumed, it records the result and calls
 * isServiceAvailable again with itself as the continuation.
 */
package app.paywall3;

import app.alerts.AlertRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final /* synthetic */ AlertRepository this$0;

    public ResumeContinuation(AlertRepository alertRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = alertRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags this as a resumption, which the Kotlin suspend-function
        // convention uses to tell it from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.isServiceAvailable(this);
    }
}
