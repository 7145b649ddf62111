/*
 * Draggable state for the slider: drag runs the given block through SliderStateCollector inside a
 * new coroutine scope, and raw deltas go to the Float callback passed at construction.
 */
package ui.slider;

import kotlin.Unit;

import app.dispatch.CoroutineLauncher;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.runtime.ComposeUtils;

import androidx.compose.runtime.MutableState;

import androidx.compose.foundation.MutatorMutex;

import androidx.compose.foundation.MutatePriority;

import app.prefetch.DeltaHandler;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.gestures.DraggableState;

public final class SliderState implements DraggableState {
    /**
     * Starts false; SliderSnapLambda reads it and holds back its value report while it is true.
     */
    public final MutableState dragging;
    public final DeltaHandler onDelta;
    public final MutatorMutex mutatorMutex;
    /**
     * Receives each raw delta boxed as a Float, and its return value is ignored.
     */
    public final Function1 scope;

    public SliderState(Function1 scopeHolder) {
        this.scope = scopeHolder;
        this.dragging = ComposeUtils.mutableStateOf(Boolean.FALSE);
        this.onDelta = new DeltaHandler(this, 1);
        this.mutatorMutex = new MutatorMutex();
    }

    @Override
    public final Object drag(MutatePriority priority, Function2 block, Continuation continuation) {
        Object result = CoroutineLauncher.coroutineScope(new SliderStateCollector(this, priority, block, null), continuation);
        // A suspended result is passed up so the caller waits; once the scope completes, Unit is
        // returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final void dispatchRawDelta(float delta) {
        // A raw delta goes to the handler as a drag's does (R8 left no body: nothing in the app dispatches one).
        this.scope.invoke(Float.valueOf(delta));
    }
}
