/*
 * Carries the suspended state of TasksViewModel.deleteTaskById, with slots for a view model and a
 * Task beside the fixed owner2.
 */
package app.flow;

import planner.task.Task;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {

	public TasksViewModel owner;

	public Task flow;

	public int label;

	public Object result;

	public final TasksViewModel owner2;

	public StateContinuation(TasksViewModel paramTasksViewModel, ContinuationImpl paramContinuation) {
		super(paramContinuation);
		owner2 = paramTasksViewModel;
	}

	@Override
	public final Object invokeSuspend(Object paramObject) {
		// Sets the sign bit of label and keeps the resumed value, then re-enters deleteTaskById
		// with a null argument and this object.
		label |= Integer.MIN_VALUE;
		result = paramObject;
		return TasksViewModel.deleteTaskById(owner2, null, this);
	}

}
