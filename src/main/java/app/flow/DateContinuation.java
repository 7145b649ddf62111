/*
 * Carries the suspended state of TasksViewModel.touchTask, keeping the view model it belongs to in
 * owner2.
 */
package app.flow;

import org.joda.time.DateTime;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DateContinuation extends ContinuationImpl {
	
	public DateTime date;

	public TasksViewModel owner;
	public int label;

	public Object result;

	public final TasksViewModel owner2;

	public DateContinuation(TasksViewModel paramTasksViewModel, ContinuationImpl paramContinuation) {
		super(paramContinuation);
		owner2 = paramTasksViewModel;
	}

	@Override
	public final Object invokeSuspend(Object paramObject) {
		// Sets the sign bit of label and stores the resumed value, then re-enters touchTask with
		// this object, with null and false in place of the other arguments.
		label |= Integer.MIN_VALUE;
		result = paramObject;
		return TasksViewModel.touchTask(owner2, null, false, this);
	}

}
