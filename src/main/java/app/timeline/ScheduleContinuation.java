/*
 * Suspended state of TimelineViewModel.loadEventsForDay, keeping a LocalDate, a day index and a
 * view model along with the label and last result. On resume it stores the result, sets the sign
 * bit of label, and re-enters loadEventsForDay with null, 0 and itself as arguments.
 */
package app.timeline;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.joda.time.LocalDate;

public final class ScheduleContinuation extends ContinuationImpl {
    public LocalDate date;
    public int dayIndex;
    public int label;
    public Object result;
    public final /* synthetic */ TimelineViewModel this$0;
    public TimelineViewModel viewModel;

    public ScheduleContinuation(TimelineViewModel timelineViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = timelineViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TimelineViewModel.loadEventsForDay(this.this$0, null, 0, this);
    }
}
