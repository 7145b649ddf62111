package Ia;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.CombineKt;

/**
 * Forwarder of the R8 static class Ia.c_2 (kotlinx.coroutines.flow.internal.CombineKt; only the
 * members the tree calls, in R8's argument order).
 */
public final class c_2 {
    private c_2() {
    }

    /** combineInternal: collects every flow and passes the latest values to the transform. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object a(FlowCollector collector, Continuation continuation, Function0 arrayFactory, Function3 transform, Flow[] flows) {
        return CombineKt.combineInternal(collector, flows, arrayFactory, transform, continuation);
    }
}
