package app.database.migrations;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The suspend step CombinedFlow hands to combine (R8's lambda class, arity 3: collector, the
 * latest values, continuation); its bodies are the functions in EmitSumCoroutine.kt: kind 0 emits
 * the sum of the counts, any other kind the first state that is not the default.
 */
public final class EmitSumCoroutine implements Function3<Object, Object, Object, Object> {
    public final int kind;

    public EmitSumCoroutine(int arity, Continuation completion, int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object collector, Object values, Object continuation) {
        if (kind == 0) {
            return EmitSumCoroutineKt.EmitSumCoroutine((FlowCollector<Object>) collector, (Integer[]) values, (Continuation) continuation);
        }
        return EmitSumCoroutineKt.EmitFirstStatusCoroutine((FlowCollector<Object>) collector, (androidx.work.impl.constraints.ConstraintsState[]) values, (Continuation) continuation);
    }
}
