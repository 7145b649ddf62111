/*
 * Completes one timeline task for a TimelineViewModel. It sends a CompleteTask event carrying the
 * task and the end-time flag, then passes a copy of the task to updateState with a fresh UTC
 * timestamp and, when the flag is set, a UTC end time. The body has no suspension points, so
 * invoke finishes both steps before returning Unit.
 */
package app.timeline;

import app.datetime.DateTimeProvider;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public final class TaskUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ TimelineTaskViewEntity $task;
    public final /* synthetic */ boolean $useEndTime;
    public final /* synthetic */ TimelineViewModel viewModel;

    public TaskUpdateLambda(TimelineViewModel timelineViewModel, TimelineTaskViewEntity timelineTaskViewEntity, boolean z, Continuation continuation) {
        super(2, continuation);
        this.viewModel = timelineViewModel;
        this.$task = timelineTaskViewEntity;
        this.$useEndTime = z;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new TaskUpdateLambda(this.viewModel, this.$task, this.$useEndTime, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        TaskUpdateLambda taskUpdateLambda = (TaskUpdateLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        taskUpdateLambda.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        TimelineViewModel timelineViewModel = this.viewModel;
        DateTimeProvider dateTimeProvider = timelineViewModel.dateTimeProvider;
        // The clock is read separately here and again for the copy below, so the two UTC times can
        // differ slightly.
        DateTime endTime = this.$useEndTime ? dateTimeProvider.now(DateTimeZone.UTC) : null;
        // The event is sent before the state update, so onEvent receives the task as passed in,
        // not the updated copy.
        timelineViewModel.onEvent(new CompleteTask(this.$task, this.$useEndTime));
        timelineViewModel.updateState(TimelineTaskViewEntity.copy$default(this.$task, null, endTime, dateTimeProvider.now(DateTimeZone.UTC), -201326593));
        return Unit.INSTANCE;
    }
}
