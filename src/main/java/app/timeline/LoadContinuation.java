/*
 * Suspension frame for TimelineViewModel.applyStateChange, keeping a view model reference, the
 * label and the resumed result. Resuming records the result, sets label's sign bit, and re-enters
 * applyStateChange with null arguments and this frame.
 */
package app.timeline;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public TimelineViewModel viewModel;
    public Object result;
    public int label;
    public final /* synthetic */ TimelineViewModel this$0;

    public LoadContinuation(TimelineViewModel timelineViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = timelineViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TimelineViewModel.applyStateChange(this.this$0, null, null, this);
    }
}
