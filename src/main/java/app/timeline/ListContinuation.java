/*
 * Saves the suspended state of ScheduleRepository.loadSchedule, including an ArrayList that has to
 * survive across suspension points. On resume it stores the delivered result, sets label's sign
 * bit, and calls loadSchedule with the repository, two null arguments and itself.
 */
package app.timeline;

import java.util.ArrayList;

import app.ui.content.ScheduleRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListContinuation extends ContinuationImpl {
    public ArrayList items;
    public int label;
    public Object result;
    public final /* synthetic */ ScheduleRepository this$0;

    public ListContinuation(ScheduleRepository scheduleRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = scheduleRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ScheduleRepository.loadSchedule(this.this$0, null, null, this);
    }
}
