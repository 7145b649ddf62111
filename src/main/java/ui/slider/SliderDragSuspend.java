/*
 * Suspend block run inside a drag that moves the slider to a pointer's x position, mirrored across
 * the width when isRange is set. create copies the captured values into a fresh instance and
 * stores the DragScope receiver, and invoke does this and then runs the body at once.
 */
package ui.slider;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import androidx.compose.foundation.gestures.DragScope;

import androidx.compose.runtime.MutableFloatState;

import kotlin.jvm.functions.Function2;

public final class SliderDragSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object dragDelta;
    public final boolean isRange;
    public final float width;
    public final long position;
    public final MutableFloatState valueState;

    public SliderDragSuspend(boolean isRange, float width, long position, MutableFloatState valueState, Continuation completion) {
        super(2, completion);
        this.isRange = isRange;
        this.width = width;
        this.position = position;
        this.valueState = valueState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SliderDragSuspend suspendLambda = new SliderDragSuspend(this.isRange, this.width, this.position, this.valueState, completion);
        // The receiver, a DragScope, is kept in dragDelta and cast back in invokeSuspend.
        suspendLambda.dragDelta = value;
        return suspendLambda;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        SliderDragSuspend suspendLambda = (SliderDragSuspend) create((DragScope) scope, (Continuation) completion);
        Unit result = Unit.INSTANCE;
        suspendLambda.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure.
        ResultKt.throwOnFailure(result);
        DragScope dragScope = (DragScope) this.dragDelta;
        // the x coordinate is packed in the upper 32 bits
        float target = this.isRange ? this.width - Float.intBitsToFloat((int) (this.position >> 32)) : Float.intBitsToFloat((int) (this.position >> 32));
        // Drags by the gap to the target: a width of 300, an x of 50 and isRange give 250, and
        // with the value at 100 the drag delta is 150.
        dragScope.dragBy(target - ((Number) this.valueState.getValue()).floatValue());
        return Unit.INSTANCE;
    }
}
