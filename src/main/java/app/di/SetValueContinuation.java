/*
 * Suspend lambda that writes an AppearanceState into a Compose MutableState. invoke makes a fresh
 * copy through create with the state as its argument, then runs that copy's body at once with
 * Unit; the body never suspends.
 */
package app.di;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import com.obvanex.MainActivity;
import kotlin.coroutines.Continuation;
import androidx.compose.runtime.MutableState;
import J5.AppearanceState;

public final class SetValueContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final MutableState stateHolder;

    public Object appearance;

    public SetValueContinuation(MutableState stateHolder, Continuation continuation) {
        super(2, continuation);
        this.stateHolder = stateHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetValueContinuation copy = new SetValueContinuation(this.stateHolder, continuation);
        // The argument is stored on the copy, not on this instance, so each call works on its own
        // value.
        copy.appearance = obj;
        return copy;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any first argument that is not an AppearanceState fails here with ClassCastException.
        SetValueContinuation created = (SetValueContinuation) create((AppearanceState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        created.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure.
        ResultKt.throwOnFailure(obj);
        AppearanceState appearance = (AppearanceState) this.appearance;
        int activeCount = MainActivity.activeCount;
        this.stateHolder.setValue(appearance);
        return Unit.INSTANCE;
    }
}
