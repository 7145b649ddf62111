package ui.slider;

import app.lang.Unit;

import app.dispatch.CoroutineLauncher;

import app.coroutines.ContinuationImpl2;

import app.support.CoroutineSingletons;

import app.runtime.ComposeUtils;

import app.runtime.StateFlowHolder;

import app.mutex.MutatorMutex;

import app.mutex.MutatePriority;

import app.prefetch.DeltaHandler;

import app.scopes.ScopeHolder;

import app.functions.Function2;

import app.gestures.DragController;

/**
 * Drag controller tracking whether a drag is active; mutator mutex serialises drags by priority.
 */
public final class SliderState implements DragController {
    public final StateFlowHolder dragging;
    public final DeltaHandler onDelta;
    public final MutatorMutex mutatorMutex;
    public final ScopeHolder scope;

    public SliderState(ScopeHolder scopeHolder) {
        this.scope = scopeHolder;
        // Dragging starts false and is read by snapping to decide whether to report a value.
        this.dragging = ComposeUtils.mutableStateOf(Boolean.FALSE);
        this.onDelta = new DeltaHandler(this, 1);
        this.mutatorMutex = new MutatorMutex();
    }

    @Override
    public final Object drag(MutatePriority priority, Function2 block, ContinuationImpl2 continuation) {
        // Runs the drag block in a child coroutine scope, returning the suspended marker when it
        // suspends.
        Object result = CoroutineLauncher.coroutineScope(new SliderStateCollector(this, priority, block, null), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
