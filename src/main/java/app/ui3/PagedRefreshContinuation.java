/*
 * Keeps the saved state of AiPlannerViewModel.refreshPages across a suspension, including an
 * iterator over Task objects and two Task references. Resuming stores the delivered result and
 * calls refreshPages again with this object, so it picks up the iteration where it left off.
 */
package app.ui3;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import planner.task.Task;

public final class PagedRefreshContinuation extends ContinuationImpl {
    public Object result;
    public int resumeFlags;
    public Task firstPage;
    public Iterator<Task> pageIterator;
    public Task secondPage;
    public AiPlannerViewModel repository;

    public final AiPlannerViewModel owner;

    public PagedRefreshContinuation(AiPlannerViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so refreshPages treats the null argument as unused and
        // reads its state from here.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.refreshPages(null, this);
    }
}
