package app.compose.lambdas;

import d0.i0_2;

import java.util.ArrayList;

/**
 * A coroutine body that writes the offset for the selected tick into offsetState.
 */
public final class TickOffsetUpdater extends a9.i_2 implements j9.n_2 {
    public final DurationSliderTick selectedTick;
    public final ArrayList ticks;
    public final i0_2 offsetState;

    public TickOffsetUpdater(DurationSliderTick selectedTick, ArrayList ticks, i0_2 offsetState, Y8.c_2 continuation) {
        super(2, continuation);
        this.selectedTick = selectedTick;
        this.ticks = ticks;
        this.offsetState = offsetState;
    }

    @Override
    public final Y8.c_2 create(Object obj, Y8.c_2 continuation) {
        // Captured values are carried into each fresh instance, so every launch sees the same tick
        // and list.
        return new TickOffsetUpdater(this.selectedTick, this.ticks, this.offsetState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TickOffsetUpdater) create((Ea.C_2) obj, (Y8.c_2) obj2)).invokeSuspend(U8.C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Z8.a_2 suspended = Z8.a_2.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resume value before any work is done.
        P4.a_2.M(obj);
        // The offset is derived from the tick's minutes and the whole tick list, so the list must
        // already be in the order the offset expects.
        this.offsetState.g(l9.a_2.r(this.selectedTick.durationInMinutes, this.ticks));
        return U8.C_2.a;
    }
}
