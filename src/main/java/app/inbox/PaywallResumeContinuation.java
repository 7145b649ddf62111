/*
 * Continuation object that carries a suspended TaskViewMapper.map call: invokeSuspend saves the
 * resumed value and re-enters map with this object.
 */
package app.inbox;

import app.flow.TaskViewMapper;

import planner.task.Task;

import coroutines.ContinuationImpl;

public final class PaywallResumeContinuation extends ContinuationImpl {
  public Task task;
  public TaskViewMapper mapper;
  public Object result;
  public int label;
  public final TaskViewMapper owner;



  public PaywallResumeContinuation(TaskViewMapper taskViewMapper, ContinuationImpl continuation) {
    super(continuation);
    this.owner = taskViewMapper;
  }

  @Override public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // flag the call as a resumption
    this.label |= Integer.MIN_VALUE;
    // The first argument is null; map receives this continuation, and whatever it returns goes
    // back to the caller.
    return this.owner.map(null, this);
  }
}
