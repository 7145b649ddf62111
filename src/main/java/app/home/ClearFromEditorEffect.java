/*
 * Coroutine body that runs once to consume a "fromEditor" entry in the saved state: when the entry
 * is present it turns the view model's syncing flag off and deletes the entry. invoke builds a
 * fresh copy through create and runs invokeSuspend straight away, which returns Unit without
 * suspending.
 */
package app.home;

import androidx.lifecycle.SavedStateHandle;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import U8.Unit;

import kotlin.jvm.functions.Function2;

public final class ClearFromEditorEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SavedStateHandle savedState;
    public final HomeViewModel viewModel;

    public ClearFromEditorEffect(SavedStateHandle savedState, HomeViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.savedState = savedState;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ClearFromEditorEffect(this.savedState, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ClearFromEditorEffect effect = (ClearFromEditorEffect) create((kotlinx.coroutines.CoroutineScope) o, (Continuation) o1);
        kotlin.Unit unitValue = U8.Unit.a;
        effect.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        SavedStateHandle state = this.savedState;
        // Removing the key after handling it means a later run on the same SavedStateHandle finds
        // null and leaves syncing alone; a non-String value under the key would fail the cast.
        if ((String) state.get("fromEditor") != null) {
            this.viewModel.setSyncing(false);
            state.remove("fromEditor");
        }
        return U8.Unit.a;
    }
}
