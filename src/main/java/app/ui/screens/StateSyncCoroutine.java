/*
 * Suspend lambda that, when run, reads a SyncState once and picks one of two callbacks. Nothing
 * runs while ready is false. Once ready, a visible state calls onVisible and a hidden one calls
 * onHidden. It never suspends itself and finishes with Unit.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class StateSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SyncState state;
    public final Function0 onVisible;
    public final Function0 onHidden;

    public StateSyncCoroutine(SyncState syncState, Function0 function0, Function0 function02, Continuation continuation) {
        super(2, continuation);
        this.state = syncState;
        this.onVisible = function0;
        this.onHidden = function02;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance that shares the same state and callbacks but carries
        // its own continuation.
        return new StateSyncCoroutine(this.state, this.onVisible, this.onHidden, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast to CoroutineScope but not kept; only the continuation reaches
        // the new instance.
        return ((StateSyncCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // P4.a_2.M is called with the incoming result before the state is read.
        P4.a_2.M(obj);
        SyncState syncState = state;
        // The state is sampled once per run, so a change made after this check needs another
        // launch. For example, ready true with visible false calls only onHidden.
        if (syncState.ready) {
            if (syncState.visible) {
                onVisible.invoke();
            } else {
                onHidden.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
