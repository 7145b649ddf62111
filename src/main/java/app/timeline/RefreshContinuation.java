/*
 * Resume frame for TimelineViewModel.deleteEntry, keeping a Task and a view model across
 * suspension along with the label and last result. On resume it stores the result, sets the sign
 * bit of label, and calls deleteEntry with a null entry and itself.
 */
package app.timeline;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import planner.task.Task;

public final class RefreshContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final /* synthetic */ TimelineViewModel this$0;
    public Task task;
    public TimelineViewModel viewModel;

    public RefreshContinuation(TimelineViewModel timelineViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = timelineViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TimelineViewModel.deleteEntry(this.this$0, null, this);
    }
}
