/*
 * Flow that forwards collection to a shared upstream, wrapping the downstream collector in a
 * MappingCollector whose code depends on kind.
 */
package app.work.coroutines;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.FlowCollector;

import Ha.x_2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SwitchedFlow implements Flow {
    public final int kind;
    public final x_2 upstream;

    public SwitchedFlow(x_2 sharedFlow, int i) {
        this.kind = i;
        this.upstream = sharedFlow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuationImpl) {
        // Kind 0 uses code 0 and kind 1 uses 27; any other kind, for example 2 or -1, uses 28.
        switch (this.kind) {
            case 0:
                Object objCollect = upstream.collect(new MappingCollector(flowCollector, 0), continuationImpl);
                // If the upstream suspends, its marker is passed back so the caller suspends too;
                // any other result is replaced by Unit.
                return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
            case 1:
                Object objCollect2 = upstream.collect(new MappingCollector(flowCollector, 27), continuationImpl);
                return objCollect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect2 : Unit.INSTANCE;
            default:
                Object objCollect3 = upstream.collect(new MappingCollector(flowCollector, 28), continuationImpl);
                return objCollect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect3 : Unit.INSTANCE;
        }
    }
}
