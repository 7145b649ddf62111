/*
 * Six three-argument suspend lambdas share this class and are told apart by index. invoke casts
 * its arguments to the types that index expects, builds a new instance with the same index and
 * runs its invokeSuspend once with Unit. invokeSuspend rethrows a failed result and, for indices 0
 * to 2, builds a value from a literal or from PreferenceDefaults before returning Unit. invoke
 * returns Unit in every branch unless a cast or an unboxing call throws first.
 */
package app.prefs;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import androidx.compose.foundation.gestures.PressGestureScope;
import kotlin.collections.CollectionsKt;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;
import planner.task.AlertPoint;
import planner.task.End;
import planner.task.Offset;
import planner.task.Start;

public final class SuspendLambdaTriple extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Picks the branch in both switches; 0 to 4 have their own cases, and any other value,
     * negative included, takes the default.
     */
    public final int index;

    /**
     * The first argument is the arity handed to SuspendLambda and the third is the index; invoke
     * always passes 3 as the arity.
     */
    public SuspendLambdaTriple(int i, Continuation continuation, int i2) {
        super(i, continuation);
        this.index = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The casts run before the new instance is built, so an argument of the wrong type throws
        // ClassCastException and invokeSuspend never runs.
        switch (this.index) {
            case 0:
                // Indices 0 to 2 take a FlowCollector, a Throwable and the continuation.
                FlowCollector flowCollector = (FlowCollector) obj;
                Throwable th = (Throwable) obj2;
                SuspendLambdaTriple suspendLambdaTriple = new SuspendLambdaTriple(3, (Continuation) obj3, 0);
                Unit unit = Unit.INSTANCE;
                suspendLambdaTriple.invokeSuspend(unit);
                return unit;
            case 1:
                FlowCollector flowCollector2 = (FlowCollector) obj;
                Throwable th2 = (Throwable) obj2;
                SuspendLambdaTriple suspendLambdaTriple2 = new SuspendLambdaTriple(3, (Continuation) obj3, 1);
                Unit unit2 = Unit.INSTANCE;
                suspendLambdaTriple2.invokeSuspend(unit2);
                return unit2;
            case 2:
                FlowCollector flowCollector3 = (FlowCollector) obj;
                Throwable th3 = (Throwable) obj2;
                SuspendLambdaTriple suspendLambdaTriple3 = new SuspendLambdaTriple(3, (Continuation) obj3, 2);
                Unit unit3 = Unit.INSTANCE;
                suspendLambdaTriple3.invokeSuspend(unit3);
                return unit3;
            case 3:
                CoroutineScope launchScope = (CoroutineScope) obj;
                // The Compose Offset is unboxed to its packed long, so a null second argument
                // throws here.
                long j = ((androidx.compose.ui.geometry.Offset) obj2).getPackedValue();
                SuspendLambdaTriple suspendLambdaTriple4 = new SuspendLambdaTriple(3, (Continuation) obj3, 3);
                Unit unit4 = Unit.INSTANCE;
                suspendLambdaTriple4.invokeSuspend(unit4);
                return unit4;
            case 4:
                CoroutineScope launchScope2 = (CoroutineScope) obj;
                // Any Number is accepted and converted with floatValue, so an Integer 2 becomes
                // 2.0f.
                float floatValue = ((Number) obj2).floatValue();
                SuspendLambdaTriple suspendLambdaTriple5 = new SuspendLambdaTriple(3, (Continuation) obj3, 4);
                Unit unit5 = Unit.INSTANCE;
                suspendLambdaTriple5.invokeSuspend(unit5);
                return unit5;
            // Every index outside 0 to 4 lands here, and the new instance gets index 5, so its
            // invokeSuspend also takes the default branch; index 7, for example, runs the default
            // case in both methods.
            default:
                PressGestureScope stateHolder = (PressGestureScope) obj;
                long j2 = ((androidx.compose.ui.geometry.Offset) obj2).getPackedValue();
                SuspendLambdaTriple suspendLambdaTriple6 = new SuspendLambdaTriple(3, (Continuation) obj3, 5);
                Unit unit6 = Unit.INSTANCE;
                suspendLambdaTriple6.invokeSuspend(unit6);
                return unit6;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure throws only when obj is a failed Result; invoke passes Unit,
                // which passes the check.
                ResultKt.throwOnFailure(obj);
                // Parsing the literal gives 9.0f, which is boxed into a one-element list.
                float parseFloat = Float.parseFloat("9");
                CollectionsKt.listOf(new Float(parseFloat));
                return unit;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // This Offset is planner.task.Offset, not the Compose geometry Offset from invoke;
                // the list holds Start, End and this offset, in that order.
                Offset offset = new Offset(15);
                CollectionsKt.listOf(new AlertPoint[]{Start.INSTANCE, End.INSTANCE, offset});
                return unit;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Reads the shared reminderMinuteOptions list from PreferenceDefaults without
                // changing it.
                List values = PreferenceDefaults.reminderMinuteOptions;
                return unit;
            // Indices 3 to 5 only check the result and return Unit.
            case 3:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return unit;
            case 4:
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return unit;
            default:
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return unit;
        }
    }
}
