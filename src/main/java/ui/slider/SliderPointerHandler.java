/*
 * Pointer input handler that starts a drag gesture for the slider: each call builds a new
 * DragGestureSuspend from the shared SliderState, interaction source, style state, enabled flag,
 * width and value state, and hands it to SyncWorkerECont.scopedDrag.
 */
package ui.slider;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;

import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.MutableFloatState;

import androidx.compose.foundation.interaction.InteractionSource;

import app.gestures.SyncWorkerECont;

public final class SliderPointerHandler implements PointerInputEventHandler {
    public final SliderState dragState;
    public final InteractionSource interactionSource;
    public final MutableState style;
    public final boolean enabled;
    public final float width;
    public final MutableFloatState valueState;

    public SliderPointerHandler(SliderState dragState, InteractionSource interactionSource, MutableState style, boolean enabled, float width, MutableFloatState valueState) {
        this.dragState = dragState;
        this.interactionSource = interactionSource;
        this.style = style;
        this.enabled = enabled;
        this.width = width;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        MutableState style = this.style;
        boolean enabled = this.enabled;
        float width = this.width;
        SliderState sliderState = this.dragState;
        InteractionSource interactionSource = this.interactionSource;
        MutableFloatState valueState = this.valueState;
        // The new block is built with a null continuation, while scopedDrag receives this call's
        // continuation and may suspend on it.
        Object result = SyncWorkerECont.scopedDrag(pointerInputScope, new DragGestureSuspend(sliderState, interactionSource, style, enabled, width, valueState, null), null, continuation, 11);
        // COROUTINE_SUSPENDED is returned as is so the caller's coroutine waits; any other result
        // means the work finished and is reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
