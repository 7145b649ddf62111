/*
 * Turns a map of task groups keyed by start time into a map from the same keys to whole-number
 * heights. For each entry it converts every Task into a fraction with
 * AppUiHelpers.computeProgressFraction, using the task's energy level and duration, keeps a
 * running total of those fractions, and stores the ceiling of the result as an Integer. The body
 * has no suspension points, so invoke returns the finished LinkedHashMap directly.
 */
package app.timeline;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.ui4.AppUiHelpers;
import app.util.ParcelHelpers;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import planner.task.Task;

public final class ColumnHeightLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Captured input; every value must be an Iterable of Task, since each element is cast to Task
     * and any other type throws ClassCastException.
     */
    public final /* synthetic */ Map $eventsByStartTime;

    public ColumnHeightLambda(Map map, Continuation continuation) {
        super(2, continuation);
        this.$eventsByStartTime = map;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new ColumnHeightLambda(this.$eventsByStartTime, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ColumnHeightLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Map map = this.$eventsByStartTime;
        // A LinkedHashMap gives the output keys the same order in which the input map is iterated.
        LinkedHashMap linkedHashMap = new LinkedHashMap(V8.C_2.P(map.size()));
        Iterator it = map.entrySet().iterator();
        while (true) {
            // Reset for every entry, so the height stays 0 whenever the total read after the loop
            // is null.
            int i = 0;
            if (!it.hasNext()) {
                return linkedHashMap;
            }
            Map.Entry entry = (Map.Entry) it.next();
            Iterable iterable = (Iterable) entry.getValue();
            ArrayList arrayList = new ArrayList(V8.p_2.m0(iterable, 10));
            Iterator it2 = iterable.iterator();
            while (it2.hasNext()) {
                Task task = (Task) it2.next();
                arrayList.add(new Float(AppUiHelpers.computeProgressFraction(task.getEnergyLevel(), task.getDuration())));
            }
            // Running sum of the fractions, never dropping below zero
            List lEmpty = V8.v_2.m;
            Iterator it3 = arrayList.iterator();
            while (it3.hasNext()) {
                float fFloatValue = ((Number) it3.next()).floatValue();
                Float f = (Float) V8.o_2.S0(lEmpty);
                // Example: fractions 0.5, -0.8, 0.7 give totals 0.5, then 0 (clamped from -0.3),
                // then 0.7; a missing previous total counts as 0.
                lEmpty = V8.o_2.Y0(lEmpty, ParcelHelpers.singletonListOf(new Float(Math.max((f != null ? f.floatValue() : 0.0f) + fFloatValue, 0.0f))));
            }
            Number number = (Number) V8.o_2.U0(lEmpty);
            if (number != null) {
                // Rounds up, so a total of 1.2 becomes height 2 while an exact 2.0 stays 2.
                i = (int) ((float) Math.ceil(number.floatValue()));
            }
            linkedHashMap.put(entry.getKey(), new Integer(i));
        }
    }
}
