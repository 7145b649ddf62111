/*
 * A Flow whose collect passes the downstream collector, the caller's continuation and the stored
 * flow array to Ia.c_2.a. It also passes an ArrayFactory and an EmitSumCoroutine, both built from
 * a variant number that index selects.
 */
package app.database.migrations;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class CombinedFlow implements Flow {
    public final Flow[] flows;
    public final int index;

    public CombinedFlow(Flow[] flows, int i) {
        this.index = i;
        this.flows = flows;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Flow[] flowArr;
        // Only index 0 picks variant 0. Any other value, such as 7 or -1, takes the default branch
        // and gives variant 1 to both helper objects.
        switch (this.index) {
            case 0:
                ArrayFactory arrayFactory = new ArrayFactory(flowArr = this.flows, 0);
                EmitSumCoroutine combiner = new EmitSumCoroutine(3, null, 0);
                Object result = Ia.c_2.a(collector, continuation, arrayFactory, combiner, flowArr);
                // COROUTINE_SUSPENDED is passed up unchanged so the caller suspends too; any other
                // result means collection finished and is reported as Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            default:
                ArrayFactory arrayFactory1 = new ArrayFactory(flowArr = this.flows, 1);
                EmitSumCoroutine combiner1 = new EmitSumCoroutine(3, null, 1);
                Object result1 = Ia.c_2.a(collector, continuation, arrayFactory1, combiner1, flowArr);
                return result1 == CoroutineSingletons.COROUTINE_SUSPENDED ? result1 : Unit.INSTANCE;
        }
    }
}
