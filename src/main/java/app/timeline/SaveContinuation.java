/*
 * Resume frame for TimelineViewModel.loadFilteredEvents, keeping a data value, a Task and a view
 * model across suspension with the label and last result. Resuming records the result, sets
 * label's sign bit and calls loadFilteredEvents with a null argument and this frame.
 */
package app.timeline;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import planner.task.Task;

public final class SaveContinuation extends ContinuationImpl {
    public Object data;
    public int label;
    public Object result;
    public final /* synthetic */ TimelineViewModel this$0;
    public Task task;
    public TimelineViewModel viewModel;

    public SaveContinuation(TimelineViewModel timelineViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = timelineViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadFilteredEvents(null, this);
    }
}
