package app.home;

import androidx.lifecycle.SavedStateHandle;

import Y8.Continuation;

import a9.SuspendLambda;

import Z8.CoroutineSingletons;

import app.media.ResultKt;

import app.account.AccountNavigationArgs;

import U8.Unit;

import j9.Function2;

/**
 * One-shot effect. A saved token is forwarded as AccountNavigationArgs and then removed, so it is
 * delivered at most once per value.
 */
public final class ClearTokenEffect extends a9.SuspendLambda implements j9.Function2 {
    public final SavedStateHandle savedState;
    public final HomeViewModel viewModel;

    public ClearTokenEffect(SavedStateHandle savedState, HomeViewModel viewModel, Y8.Continuation continuation) {
        this.savedState = savedState;
        this.viewModel = viewModel;
        super(2, continuation);
    }

    @Override
    public final Y8.Continuation create(Object value, Y8.Continuation continuation) {
        return new ClearTokenEffect(this.savedState, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ClearTokenEffect effect = (ClearTokenEffect) create((Ea.CoroutineScope) o, (Y8.Continuation) o1);
        U8.Unit unitValue = U8.Unit.a;
        effect.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        Z8.CoroutineSingletons suspended = Z8.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.media.ResultKt.throwOnFailure(o);
        SavedStateHandle state = this.savedState;
        // When the token is null, nothing is sent and the state is left unchanged.
        String token = (String) state.a("token");
        if (token != null) {
            this.viewModel.accountNavigationEventHolder.a.g(new app.account.AccountNavigationArgs(token));
            // The token is removed only after it has been forwarded.
            state.c("token");
        }
        return U8.Unit.a;
    }
}
