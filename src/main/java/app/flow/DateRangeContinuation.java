/*
 * Carries the suspended state of TasksViewModel.completeSubtask, with fields for a date, a subtask
 * and a view model beside the fixed owner2.
 */
package app.flow;

import org.joda.time.DateTime;

import app.timeline.SubtaskViewEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DateRangeContinuation extends ContinuationImpl {

	public DateTime date;

	public SubtaskViewEntity subtask;

	public TasksViewModel owner;

	public int label;

	public Object result;

	public final TasksViewModel owner2;

	public DateRangeContinuation(TasksViewModel paramTasksViewModel, ContinuationImpl paramContinuation) {
		super(paramContinuation);
		owner2 = paramTasksViewModel;
	}

	@Override
	public final Object invokeSuspend(Object paramObject) {
		// Marks label with its sign bit and keeps the resumed value, then calls completeSubtask
		// again with this continuation, with null and false for its other arguments.
		label |= Integer.MIN_VALUE;
		result = paramObject;
		return TasksViewModel.completeSubtask(owner2, null, false, this);
	}

}
