package app.home;

import androidx.lifecycle.SavedStateHandle;

import Y8.Continuation;

import a9.SuspendLambda;

import Z8.CoroutineSingletons;

import app.media.ResultKt;

import U8.Unit;

import j9.Function2;

/**
 * One-shot effect. When the saved state holds fromEditor, syncing is turned off and the key is
 * removed, so a later run does nothing.
 */
public final class ClearFromEditorEffect extends a9.SuspendLambda implements j9.Function2 {
    public final SavedStateHandle savedState;
    public final HomeViewModel viewModel;

    public ClearFromEditorEffect(SavedStateHandle savedState, HomeViewModel viewModel, Y8.Continuation continuation) {
        this.savedState = savedState;
        this.viewModel = viewModel;
        super(2, continuation);
    }

    @Override
    public final Y8.Continuation create(Object value, Y8.Continuation continuation) {
        return new ClearFromEditorEffect(this.savedState, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ClearFromEditorEffect effect = (ClearFromEditorEffect) create((Ea.CoroutineScope) o, (Y8.Continuation) o1);
        U8.Unit unitValue = U8.Unit.a;
        // The body is run directly and never suspends, so invoke always returns Unit.
        effect.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        Z8.CoroutineSingletons suspended = Z8.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.media.ResultKt.throwOnFailure(o);
        SavedStateHandle state = this.savedState;
        // Only the key's presence matters; its string value is ignored.
        if ((String) state.a("fromEditor") != null) {
            this.viewModel.setSyncing(false);
            state.c("fromEditor");
        }
        return U8.Unit.a;
    }
}
