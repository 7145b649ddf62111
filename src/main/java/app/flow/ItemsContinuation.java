/*
 * Carries the suspended state of TaskViewMapper.mapTasks, with slots for a mapper and a Task.
 */
package app.flow;

import planner.task.Task;

import continuations.ContinuationImpl;

public final class ItemsContinuation extends ContinuationImpl {

	public TaskViewMapper itemsState;

	public Task itemsFlow;

	public int label;

	public Object result;

	public final TaskViewMapper owner;

	public ItemsContinuation(TaskViewMapper paramTasksViewModel, ContinuationImpl paramContinuation) {
		super(paramContinuation);
		owner = paramTasksViewModel;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		// 0x80000000 is the sign bit. It is set on label, and the resumed value is kept, before
		// mapTasks is re-entered with null and this object.
		label |= 0x80000000;
		this.result = result;
		return owner.mapTasks(null, this);
	}

}
