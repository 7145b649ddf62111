/*
 * Coroutine body that turns a "token" entry in the saved state into an account navigation event,
 * then deletes the entry so it is handled once. invoke creates a fresh copy through create and
 * runs invokeSuspend at once; nothing here suspends, and the result is always Unit.
 */
package app.home;

import androidx.lifecycle.SavedStateHandle;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import app.account.AccountNavigationArgs;

import U8.Unit;

import kotlin.jvm.functions.Function2;

public final class ClearTokenEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SavedStateHandle savedState;
    public final HomeViewModel viewModel;

    public ClearTokenEffect(SavedStateHandle savedState, HomeViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.savedState = savedState;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ClearTokenEffect(this.savedState, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ClearTokenEffect effect = (ClearTokenEffect) create((kotlinx.coroutines.CoroutineScope) o, (Continuation) o1);
        kotlin.Unit unitValue = U8.Unit.a;
        effect.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        SavedStateHandle state = this.savedState;
        String token = (String) state.get("token");
        if (token != null) {
            // The token is paired with the current wall-clock time in milliseconds and set as the
            // new value of the account navigation events holder, so two posts of the same token
            // usually carry different times.
            this.viewModel.getAccountNavigationEventHolder().getEvents().setValue(new app.account.AccountNavigationArgs(token, System.currentTimeMillis()));
            // Deleting the key after posting keeps a later run of this effect from posting the
            // same token again.
            state.remove("token");
        }
        return U8.Unit.a;
    }
}
