/*
 * Coroutine body that moves a float state to the offset for the selected tick: when run, it writes
 * l9.a_2.r of the tick's minutes and the tick list into offsetState, then finishes in one step.
 */
package app.compose.lambdas;

import androidx.compose.runtime.MutableFloatState;

import java.util.ArrayList;

public final class TickOffsetUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DurationSliderTick selectedTick;
    /**
     * Kept by reference; create hands the same list to each new instance, so changes to it between
     * runs affect the offset computed.
     */
    public final ArrayList ticks;
    public final MutableFloatState offsetState;

    public TickOffsetUpdater(DurationSliderTick selectedTick, ArrayList ticks, MutableFloatState offsetState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.selectedTick = selectedTick;
        this.ticks = ticks;
        this.offsetState = offsetState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new TickOffsetUpdater(this.selectedTick, this.ticks, this.offsetState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TickOffsetUpdater) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(U8.C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // P4.a_2.M receives the incoming result first, so it runs before the offset is computed
        // and written.
        P4.a_2.M(obj);
        // The write goes through MutableFloatState, so composables reading offsetState see the new
        // value on their next read.
        this.offsetState.setFloatValue(l9.a_2.r(this.selectedTick.durationInMinutes, this.ticks));
        return U8.C_2.a;
    }
}
