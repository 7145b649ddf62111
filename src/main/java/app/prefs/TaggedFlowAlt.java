/*
 * A Flow wrapper that, on each collect, wraps the downstream collector in a new
 * PreferenceFlowMapper with a tag from 7 to 14 chosen by index, then collects the upstream flow
 * through it, giving every mapper the same store.
 */
package app.prefs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TaggedFlowAlt implements Flow {
    /**
     * Index i from 0 to 6 selects tag i + 7, so index 3 gives tag 10; index 7 and any other value,
     * negative included, take the default tag 14.
     */
    public final int index;
    public final Flow upstream;
    public final UserPreferencesStore context;

    /**
     * The flow comes first in the argument list, then the store, then the index.
     */
    public TaggedFlowAlt(Flow flow, UserPreferencesStore userPreferencesStore, int i) {
        this.index = i;
        this.upstream = flow;
        this.context = userPreferencesStore;
    }

    // Each index wraps the collector in a different mapper variant before collecting upstream.
    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // A new mapper per call keeps separate collections of the same instance apart.
        switch (this.index) {
            case 0:
                Object collect = this.upstream.collect(new PreferenceFlowMapper(flowCollector, this.context, 7), continuation);
                // COROUTINE_SUSPENDED from upstream is passed back so the caller suspends; any
                // other result becomes Unit.
                return collect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect;
            case 1:
                Object collect2 = this.upstream.collect(new PreferenceFlowMapper(flowCollector, this.context, 8), continuation);
                return collect2 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect2;
            case 2:
                Object collect3 = this.upstream.collect(new PreferenceFlowMapper(flowCollector, this.context, 9), continuation);
                return collect3 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect3;
            case 3:
                Object collect4 = this.upstream.collect(new PreferenceFlowMapper(flowCollector, this.context, 10), continuation);
                return collect4 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect4;
            case 4:
                Object collect5 = this.upstream.collect(new PreferenceFlowMapper(flowCollector, this.context, 11), continuation);
                return collect5 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect5;
            case 5:
                Object collect6 = this.upstream.collect(new PreferenceFlowMapper(flowCollector, this.context, 12), continuation);
                return collect6 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect6;
            case 6:
                Object collect7 = this.upstream.collect(new PreferenceFlowMapper(flowCollector, this.context, 13), continuation);
                return collect7 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect7;
            // Besides index 7, this branch also catches every index above 7 and below 0.
            default:
                Object collect8 = this.upstream.collect(new PreferenceFlowMapper(flowCollector, this.context, 14), continuation);
                return collect8 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect8;
        }
    }
}
