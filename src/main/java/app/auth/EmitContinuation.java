/*
 * Resume handle for a suspended emit on a SwitchingFlowCollector: it records the resumed value and
 * calls emit again, passing itself.
 */
package app.auth;

import app.flow.SwitchingFlowCollector;

import continuation.ContinuationImpl;
import coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final SwitchingFlowCollector collector;

    public EmitContinuation(SwitchingFlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of state and keeps its lower bits, so the re-entered emit can tell
        // this is a resume.
        this.state |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
