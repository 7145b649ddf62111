/*
 * Bundles six no-argument actions on a TimelineViewModel into one Function0 class, choosing the
 * action by the id given at construction. Ids 0 and 1 send ExpandEvent and CollapseEvent to
 * onEvent, 2 sets the loading flag to false, 3 reads that flag, and 4 or any other id returns the
 * selected day holder's current value.
 */
package app.timeline;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionsLambda implements Function0 {
    public final int $r8$classId;
    public final TimelineViewModel this$0;

    public ActionsLambda(TimelineViewModel timelineViewModel, int i) {
        this.$r8$classId = i;
        this.this$0 = timelineViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.$r8$classId;
        TimelineViewModel timelineViewModel = this.this$0;
        switch (i) {
            case 0:
                timelineViewModel.onEvent(ExpandEvent.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                timelineViewModel.onEvent(CollapseEvent.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                timelineViewModel._loading.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                // The cast and unboxing make a null or non-Boolean loading value throw instead of
                // passing through.
                return Boolean.valueOf(((Boolean) timelineViewModel._loading.getValue()).booleanValue());
            case 4:
                return timelineViewModel.selectedDayHolder.getValue();
            default:
                return timelineViewModel.selectedDayHolder.getValue();
        }
    }
}
