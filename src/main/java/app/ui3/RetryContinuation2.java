/*
 * Keeps the suspended state of AiPlannerViewModel.syncTaskSteps, namely the view model, the
 * current Task, an iterator and a label, between resumptions.
 */
package app.ui3;

import java.util.Iterator;

import planner.task.Task;

public final class RetryContinuation2 extends a9.c_2 {

    public AiPlannerViewModel suspendedViewModel;

    public Task task;

    public Iterator iterator;

    public Object result;

    public int label;

    public final AiPlannerViewModel viewModel;

    public RetryContinuation2(AiPlannerViewModel aiPlannerViewModel, a9.c_2 continuationImpl) {
        super(continuationImpl);
        this.viewModel = aiPlannerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value and sets label's sign bit, then re-enters with a null first
        // argument.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.syncTaskSteps(null, this);
    }
}
