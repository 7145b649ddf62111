/*
 * Keeps the suspended state of AiPlannerViewModel.persistStepTasks: the view model, an iterator
 * and a label are kept between resumptions, and resuming re-enters persistStepTasks with this
 * object.
 */
package app.ui3;

import java.util.Iterator;

public final class OwnerContinuation extends a9.c_2 {

    public AiPlannerViewModel suspendedViewModel;

    public Iterator iterator;

    public Object result;

    public int label;

    public final AiPlannerViewModel viewModel;

    public OwnerContinuation(AiPlannerViewModel aiPlannerViewModel, a9.c_2 continuationImpl) {
        super(continuationImpl);
        this.viewModel = aiPlannerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.persistStepTasks(null, this);
    }
}
