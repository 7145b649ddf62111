/*
 * Holds the saved state of AiPlannerViewModel.syncSubtasks across a suspension, including its
 * position in an iteration over Task objects. Resuming stores the result and re-enters
 * syncSubtasks with this object, so the loop can continue from the same iterator.
 */
package app.ui3;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import planner.task.Task;

public final class PagedItemsContinuation extends ContinuationImpl {
    public Object pageResult;
    public Iterator<Task> pageIterator;
    public Task currentPage;
    public int resumeFlags;
    public AiPlannerViewModel repository;
    public final AiPlannerViewModel owner;

    public PagedItemsContinuation(AiPlannerViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.pageResult = obj;
        // The sign bit marks a resumption, so syncSubtasks takes its state from these fields
        // rather than from the null argument.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.syncSubtasks(null, this);
    }
}
