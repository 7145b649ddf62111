/*
 * A Flow that, when collected, collects its upstream flow through a new PrivacyViewModel. That
 * wrapper holds the downstream collector, the EventBus and a mode number taken from index. Each
 * collect call builds its own wrapper, so two collections of the same TransformFlow never share
 * one. The upstream's result comes back as COROUTINE_SUSPENDED when it suspends and as Unit
 * otherwise.
 */
package app.database.migrations;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import app.notifications.flow.EventBus;

public final class TransformFlow implements Flow {
    /**
     * Selects the mode given to PrivacyViewModel. Values 0 to 12 pass through unchanged and any
     * other value becomes 13.
     */
    public final int index;

    /**
     * The flow that is actually collected; collect emits nothing itself and only forwards through
     * the wrapper.
     */
    public final Flow upstream;

    /**
     * Handed unchanged to every PrivacyViewModel this flow creates.
     */
    public final EventBus transform;

    public TransformFlow(int index, Flow flow, EventBus transform) {
        this.index = index;
        this.upstream = flow;
        this.transform = transform;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object result;

        // For example, index 4 builds a wrapper with mode 4, while index 13, 20 or -1 all fall
        // through to the default branch and build one with mode 13.
        switch (this.index) {
            case 0:
                result = this.upstream.collect(new PrivacyViewModel(collector, this.transform, 0), continuation);
                // Returning COROUTINE_SUSPENDED as it came lets the caller suspend until the
                // upstream resumes it; any other value means the upstream finished and is reported
                // as Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            case 1:
                result = this.upstream.collect(new PrivacyViewModel(collector, this.transform, 1), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            case 2:
                result = this.upstream.collect(new PrivacyViewModel(collector, this.transform, 2), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            case 3:
                result = this.upstream.collect(new PrivacyViewModel(collector, this.transform, 3), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            case 4:
                result = this.upstream.collect(new PrivacyViewModel(collector, this.transform, 4), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            case 5:
                result = this.upstream.collect(new PrivacyViewModel(collector, this.transform, 5), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            case 6:
                result = this.upstream.collect(new PrivacyViewModel(collector, this.transform, 6), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            case 7:
                result = this.upstream.collect(new PrivacyViewModel(collector, this.transform, 7), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            case 8:
                result = this.upstream.collect(new PrivacyViewModel(collector, this.transform, 8), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            case 9:
                result = this.upstream.collect(new PrivacyViewModel(collector, this.transform, 9), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            case 10:
                result = this.upstream.collect(new PrivacyViewModel(collector, this.transform, 10), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            case 11:
                result = this.upstream.collect(new PrivacyViewModel(collector, this.transform, 11), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            case 12:
                result = this.upstream.collect(new PrivacyViewModel(collector, this.transform, 12), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            // Covers 13 and every value outside 0 to 12, negatives included, so every index still
            // leads to a collection.
            default:
                result = this.upstream.collect(new PrivacyViewModel(collector, this.transform, 13), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
    }
}
