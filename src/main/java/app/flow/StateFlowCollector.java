/*
 * Copies a DisplayState into a boolean: it reads source and writes true to target for Show and
 * false for IdleState. The body runs to completion in one step and never suspends, so invoke
 * always hands back Unit.
 */
package app.flow;

import kotlinx.coroutines.CoroutineScope;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;

public final class StateFlowCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MutableState target;
    public final MutableState source;

    public StateFlowCollector(MutableState target, MutableState source, Continuation continuation) {
        super(2, continuation);
        this.target = target;
        this.source = source;
    }

    @Override
    public final Continuation create(Object paramObject, Continuation paramContinuation) {
        MutableState source = this.source;
        return new StateFlowCollector(target, source, paramContinuation);
    }

    @Override
    public final Object invoke(Object paramObject1, Object paramObject2) {
        // Runs the body at once on a new instance and returns Unit whatever the body produced.
        StateFlowCollector collector = (StateFlowCollector) create((CoroutineScope) paramObject1, (Continuation) paramObject2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object paramObject) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value handed in is a failed result.
        ResultKt.throwOnFailure(paramObject);
        DisplayState newValue = (DisplayState) source.getValue();
        if (newValue instanceof Show) {
            target.setValue(Boolean.TRUE);
        } else if (newValue instanceof IdleState) {
            target.setValue(Boolean.FALSE);
        } else {
            // Any other DisplayState subtype lands here and throws.
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }

}
