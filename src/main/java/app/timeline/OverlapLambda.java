/*
 * Appends timeline items for one task to a shared list, given up to two neighbouring task
 * entities. It always adds a TimedTask for the first entity, and adds a GapItem after it when the
 * third entity is non-null, built by the repository's entry factory from the title and the first
 * and third entities. invoke builds a fresh instance holding the three entities, runs its body at
 * once and returns Unit, so the list is changed before invoke returns.
 */
package app.timeline;

import java.util.ArrayList;

import app.datetime.TimelineEntryFactory;
import app.ui.content.ScheduleRepository;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

public final class OverlapLambda extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public final /* synthetic */ String $title;
    /**
     * Owned by the caller and shared by every instance made from this one; each call appends to it
     * rather than replacing it.
     */
    public final /* synthetic */ ArrayList $uiItems;
    /**
     * L$0 is wrapped as a TimedTask on every call, L$2 decides whether a gap follows, and L$1 is
     * only tested for null and does not change the output.
     */
    public TimelineTaskViewEntity L$0;
    public TimelineTaskViewEntity L$1;
    public TimelineTaskViewEntity L$2;
    public final /* synthetic */ ScheduleRepository this$0;

    public OverlapLambda(ArrayList arrayList, ScheduleRepository scheduleRepository, String str, Continuation continuation) {
        super(4, continuation);
        this.$uiItems = arrayList;
        this.this$0 = scheduleRepository;
        this.$title = str;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        TimelineTaskViewEntity timelineTaskViewEntity = (TimelineTaskViewEntity) obj;
        TimelineTaskViewEntity timelineTaskViewEntity2 = (TimelineTaskViewEntity) obj2;
        TimelineTaskViewEntity timelineTaskViewEntity3 = (TimelineTaskViewEntity) obj3;
        Continuation continuation = (Continuation) obj4;
        // A new instance per call keeps each call's entities separate, while the captured list,
        // repository and title are shared.
        OverlapLambda overlapLambda = new OverlapLambda(this.$uiItems, this.this$0, this.$title, continuation);
        overlapLambda.L$0 = timelineTaskViewEntity;
        overlapLambda.L$1 = timelineTaskViewEntity2;
        overlapLambda.L$2 = timelineTaskViewEntity3;
        Unit unit = Unit.INSTANCE;
        overlapLambda.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        TimelineTaskViewEntity timelineTaskViewEntity = this.L$0;
        TimelineTaskViewEntity timelineTaskViewEntity2 = this.L$1;
        TimelineTaskViewEntity timelineTaskViewEntity3 = this.L$2;
        ArrayList arrayList = this.$uiItems;
        // The four branches cover every null pattern of the second and third entities. Example:
        // (A, null, C) and (A, B, C) both add TimedTask(A) then a GapItem built from the title, A
        // and C; (A, B, null) and (A, null, null) add only TimedTask(A).
        if (timelineTaskViewEntity2 == null && timelineTaskViewEntity3 == null) {
            arrayList.add(new TimedTask(timelineTaskViewEntity));
        } else if (timelineTaskViewEntity2 == null && timelineTaskViewEntity3 != null) {
            arrayList.add(new TimedTask(timelineTaskViewEntity));
            arrayList.add(new GapItem(((TimelineEntryFactory) this.this$0.entryFactory).createEntry(this.$title, timelineTaskViewEntity, timelineTaskViewEntity3)));
        } else if (timelineTaskViewEntity2 != null && timelineTaskViewEntity3 == null) {
            arrayList.add(new TimedTask(timelineTaskViewEntity));
        } else if (timelineTaskViewEntity2 != null && timelineTaskViewEntity3 != null) {
            arrayList.add(new TimedTask(timelineTaskViewEntity));
            arrayList.add(new GapItem(((TimelineEntryFactory) this.this$0.entryFactory).createEntry(this.$title, timelineTaskViewEntity, timelineTaskViewEntity3)));
        }
        return Unit.INSTANCE;
    }
}
