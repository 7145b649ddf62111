/*
 * Stores the working state of TaskRepository.computeSlots across suspensions: loop counters and
 * indices, a fraction, the repository, the day, the current, previous and next tasks, an overlap
 * group, start, end and effective end times, and a task list. On resume it records the delivered
 * result, sets the sign bit of label to mark the resume, and calls computeSlots again with null
 * for all six value arguments and itself as continuation.
 */
package app.timeline;

import java.util.ArrayList;

import app.data.tasks.TaskRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.joda.time.DateTime;
import planner.task.Task;

public final class ComputeSlotsContinuation extends ContinuationImpl {
    public int groupIndex;
    public int slotIndex;
    public float fraction;
    public Object result;
    public int label;
    public TaskRepository repository;
    public String day;
    public Task task;
    public TaskOverlapGroup group;
    public Task previousTask;
    public Task nextTask;
    public DateTime startTime;
    public DateTime endTime;
    public DateTime effectiveEndTime;
    public ArrayList tasks;
    public int count;
    public int i;
    public int j;
    public int index;
    public final /* synthetic */ TaskRepository this$0;

    public ComputeSlotsContinuation(TaskRepository taskRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = taskRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.computeSlots(null, null, null, null, null, null, this);
    }
}
