/*
 * A Flow wrapper that, on each collect, wraps the downstream collector in a new preference mapper
 * chosen by index and then collects the upstream flow into that mapper, so values travel from
 * upstream through the mapper to the caller's collector. The same UserPreferencesStore goes to
 * every mapper it builds. Indices 0 to 23 pick PreferenceFlowMapper2 tags, and every other index
 * picks a PreferenceFlowMapper tag. collect reports only suspension or completion to its caller,
 * never a value of its own.
 */
package app.prefs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * All state is in three final fields, so one instance can be collected many times, and each
 * collect builds its own mapper.
 */
public final class TaggedFlow implements Flow {
    /**
     * Fixed at construction, it picks the mapper class and tag for every collection of this flow;
     * 0 to 28 have their own branch, and anything else, negative included, uses the default.
     */
    public final int index;
    /**
     * The source flow, collected once per call to collect.
     */
    public final Flow upstream;
    /**
     * Handed by reference to each mapper built in collect.
     */
    public final UserPreferencesStore context;

    /**
     * The arguments come in a different order from the fields: flow first, then store, then index.
     */
    public TaggedFlow(Flow flow, UserPreferencesStore userPreferencesStore, int i) {
        this.index = i;
        this.upstream = flow;
        this.context = userPreferencesStore;
    }

    // Each index wraps the collector in a different mapper variant before collecting upstream.
    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // A new mapper is built on every call, so concurrent collections of the same TaggedFlow
        // get separate mapper instances.
        switch (this.index) {
            // Index 0 maps to PreferenceFlowMapper2 tag 0, but the tags then skip values: index 1
            // uses tag 2 and index 4 uses tag 6.
            case 0:
                // The mapper gets the downstream collector, the store and its tag, and upstream
                // pushes each value into that mapper.
                Object collect = this.upstream.collect(new PreferenceFlowMapper2(flowCollector, this.context, 0), continuation);
                // If upstream suspended, COROUTINE_SUSPENDED is returned so the caller suspends
                // too; any other return is replaced by Unit, since collect only signals
                // completion.
                return collect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect;
            case 1:
                Object collect2 = this.upstream.collect(new PreferenceFlowMapper2(flowCollector, this.context, 2), continuation);
                return collect2 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect2;
            case 2:
                Object collect3 = this.upstream.collect(new PreferenceFlowMapper2(flowCollector, this.context, 3), continuation);
                return collect3 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect3;
            case 3:
                Object collect4 = this.upstream.collect(new PreferenceFlowMapper2(flowCollector, this.context, 4), continuation);
                return collect4 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect4;
            case 4:
                Object collect5 = this.upstream.collect(new PreferenceFlowMapper2(flowCollector, this.context, 6), continuation);
                return collect5 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect5;
            // Indices 5 to 10 use tags 8, 9, 11, 12, 14 and 15.
            case 5:
                Object collect6 = this.upstream.collect(new PreferenceFlowMapper2(flowCollector, this.context, 8), continuation);
                return collect6 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect6;
            case 6:
                Object collect7 = this.upstream.collect(new PreferenceFlowMapper2(flowCollector, this.context, 9), continuation);
                return collect7 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect7;
            case 7:
                Object collect8 = this.upstream.collect(new PreferenceFlowMapper2(flowCollector, this.context, 11), continuation);
                return collect8 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect8;
            case 8:
                Object collect9 = this.upstream.collect(new PreferenceFlowMapper2(flowCollector, this.context, 12), continuation);
                return collect9 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect9;
            case 9:
                Object collect10 = this.upstream.collect(new PreferenceFlowMapper2(flowCollector, this.context, 14), continuation);
                return collect10 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect10;
            case 10:
                Object collect11 = this.upstream.collect(new PreferenceFlowMapper2(flowCollector, this.context, 15), continuation);
                return collect11 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect11;
            // From index 11 to 23 the tags run 16, 17, 19 and then 20 to 29 one by one, so index
            // 13 maps to tag 19 and index 23 to tag 29.
            case 11:
                Object collect12 = this.upstream.collect(new PreferenceFlowMapper2(flowCollector, this.context, 16), continuation);
                return collect12 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect12;
            case 12:
                Object collect13 = this.upstream.collect(new PreferenceFlowMapper2(flowCollector, this.context, 17), continuation);
                return collect13 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect13;
            case 13:
                Object collect14 = this.upstream.collect(new PreferenceFlowMapper2(flowCollector, this.context, 19), continuation);
                return collect14 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect14;
            case 14:
                Object collect15 = this.upstream.collect(new PreferenceFlowMapper2(flowCollector, this.context, 20), continuation);
                return collect15 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect15;
            case 15:
                Object collect16 = this.upstream.collect(new PreferenceFlowMapper2(flowCollector, this.context, 21), continuation);
                return collect16 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect16;
            case 16:
                Object collect17 = this.upstream.collect(new PreferenceFlowMapper2(flowCollector, this.context, 22), continuation);
                return collect17 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect17;
            case 17:
                Object collect18 = this.upstream.collect(new PreferenceFlowMapper2(flowCollector, this.context, 23), continuation);
                return collect18 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect18;
            case 18:
                Object collect19 = this.upstream.collect(new PreferenceFlowMapper2(flowCollector, this.context, 24), continuation);
                return collect19 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect19;
            case 19:
                Object collect20 = this.upstream.collect(new PreferenceFlowMapper2(flowCollector, this.context, 25), continuation);
                return collect20 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect20;
            case 20:
                Object collect21 = this.upstream.collect(new PreferenceFlowMapper2(flowCollector, this.context, 26), continuation);
                return collect21 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect21;
            case 21:
                Object collect22 = this.upstream.collect(new PreferenceFlowMapper2(flowCollector, this.context, 27), continuation);
                return collect22 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect22;
            case 22:
                Object collect23 = this.upstream.collect(new PreferenceFlowMapper2(flowCollector, this.context, 28), continuation);
                return collect23 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect23;
            case 23:
                Object collect24 = this.upstream.collect(new PreferenceFlowMapper2(flowCollector, this.context, 29), continuation);
                return collect24 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect24;
            // Index 24 switches to PreferenceFlowMapper and restarts its tags at 0; indices 24 to
            // 27 map to tags 0 to 3.
            case 24:
                Object collect25 = this.upstream.collect(new PreferenceFlowMapper(flowCollector, this.context, 0), continuation);
                return collect25 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect25;
            case 25:
                Object collect26 = this.upstream.collect(new PreferenceFlowMapper(flowCollector, this.context, 1), continuation);
                return collect26 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect26;
            case 26:
                Object collect27 = this.upstream.collect(new PreferenceFlowMapper(flowCollector, this.context, 2), continuation);
                return collect27 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect27;
            case 27:
                Object collect28 = this.upstream.collect(new PreferenceFlowMapper(flowCollector, this.context, 3), continuation);
                return collect28 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect28;
            // Index 28 uses tag 5, so PreferenceFlowMapper tag 4 is not reached from this class.
            case 28:
                Object collect29 = this.upstream.collect(new PreferenceFlowMapper(flowCollector, this.context, 5), continuation);
                return collect29 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect29;
            // Index 29 and any value outside 0 to 28, such as -1 or 40, end here with
            // PreferenceFlowMapper tag 6.
            default:
                Object collect30 = this.upstream.collect(new PreferenceFlowMapper(flowCollector, this.context, 6), continuation);
                return collect30 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect30;
        }
    }
}
