/*
 * Wraps an upstream Flow so that each collection passes through an adapter collector chosen by
 * kind. collect wraps the downstream collector and collects the upstream with the wrapper. It
 * returns the COROUTINE_SUSPENDED marker when the upstream suspends, and otherwise returns the
 * same fixed completion value in every branch.
 */
package app.ui3;

import app.database.migrations.ForwardingCollector;
import app.work.coroutines.MappingCollector;

public final class FlowWrapper implements kotlinx.coroutines.flow.Flow {

    /**
     * Selects the adapter: kinds 0 to 3 use MappingCollector with codes 4, 7, 24 and 29, kinds 4
     * to 10 use ForwardingCollector with codes 0, 1, 2, 3, 5, 6 and 7, and any other value uses
     * ForwardingCollector with code 8.
     */
    public final int kind;

    /**
     * Collected anew on each collect call; the wrapper keeps no state of its own between
     * collections.
     */
    public final kotlinx.coroutines.flow.Flow upstream;

    public FlowWrapper(kotlinx.coroutines.flow.Flow flow, int i) {
        this.kind = i;
        this.upstream = flow;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        Object objCollect;
        Object objCollect2;
        Object objCollect3;
        Object objCollect4;
        Object objCollect5;
        Object objCollect6;
        Object objCollect7;
        Object objCollect8;
        Object objCollect9;
        Object objCollect10;
        int i = this.kind;
        kotlinx.coroutines.flow.Flow flow = this.upstream;
        switch (i) {
            case 0:
                // The upstream's result is compared with the suspension marker, so a suspended
                // collection is passed upward instead of being reported as finished.
                Object objCollect11 = flow.collect(new MappingCollector(flowCollector, 4), continuation);
                return objCollect11 == Z8.a_2.COROUTINE_SUSPENDED ? objCollect11 : U8.C_2.a;
            case 1:
                // Kind 1 breaks out of the switch instead of returning, then reaches the same
                // suspension check after the switch, so it behaves like the other kinds.
                objCollect = flow.collect(new MappingCollector(flowCollector, 7), continuation);
                break;
            case 2:
                objCollect2 = flow.collect(new MappingCollector(flowCollector, 24), continuation);
                return objCollect2 == Z8.a_2.COROUTINE_SUSPENDED ? objCollect2 : U8.C_2.a;
            case 3:
                objCollect3 = flow.collect(new MappingCollector(flowCollector, 29), continuation);
                return objCollect3 == Z8.a_2.COROUTINE_SUSPENDED ? objCollect3 : U8.C_2.a;
            case 4:
                objCollect4 = flow.collect(new ForwardingCollector(flowCollector, 0), continuation);
                return objCollect4 == Z8.a_2.COROUTINE_SUSPENDED ? objCollect4 : U8.C_2.a;
            case 5:
                objCollect5 = flow.collect(new ForwardingCollector(flowCollector, 1), continuation);
                return objCollect5 == Z8.a_2.COROUTINE_SUSPENDED ? objCollect5 : U8.C_2.a;
            case 6:
                objCollect6 = flow.collect(new ForwardingCollector(flowCollector, 2), continuation);
                return objCollect6 == Z8.a_2.COROUTINE_SUSPENDED ? objCollect6 : U8.C_2.a;
            case 7:
                objCollect7 = flow.collect(new ForwardingCollector(flowCollector, 3), continuation);
                return objCollect7 == Z8.a_2.COROUTINE_SUSPENDED ? objCollect7 : U8.C_2.a;
            case 8:
                // Kind 8 uses ForwardingCollector code 5, not 4; the codes follow this table, not
                // the kind number minus four.
                objCollect8 = flow.collect(new ForwardingCollector(flowCollector, 5), continuation);
                return objCollect8 == Z8.a_2.COROUTINE_SUSPENDED ? objCollect8 : U8.C_2.a;
            case 9:
                objCollect9 = flow.collect(new ForwardingCollector(flowCollector, 6), continuation);
                return objCollect9 == Z8.a_2.COROUTINE_SUSPENDED ? objCollect9 : U8.C_2.a;
            case 10:
                objCollect10 = flow.collect(new ForwardingCollector(flowCollector, 7), continuation);
                return objCollect10 == Z8.a_2.COROUTINE_SUSPENDED ? objCollect10 : U8.C_2.a;
            default:
                Object objCollect12 = flow.collect(new ForwardingCollector(flowCollector, 8), continuation);
                return objCollect12 == Z8.a_2.COROUTINE_SUSPENDED ? objCollect12 : U8.C_2.a;
        }
        return objCollect == Z8.a_2.COROUTINE_SUSPENDED ? objCollect : U8.C_2.a;
    }
}
