/*
 * Resumable frame for SuggestedTimeResolver.findAvailableStartTime, chained to the caller's
 * continuation; on resumption it records the incoming value and calls that method again with null
 * and 0 as the ordinary arguments.
 */
package app.ui.content;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import planner.task.Task;

public final class AccumulatorContinuation extends ContinuationImpl {
    public SuggestedTimeResolver owner;
    public final SuggestedTimeResolver outer;
    public SuggestedTimeResolver left;
    public SuggestedTimeResolver right;
    public String name;
    public int count;
    public Object result;
    public int label;
    public Object first;
    public Object second;
    public Task tracker;

    public AccumulatorContinuation(SuggestedTimeResolver suggestedTimeResolver, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.outer = suggestedTimeResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit only: label 2 becomes -2147483646, and the low bits stay intact.
        this.label |= Integer.MIN_VALUE;
        return this.outer.findAvailableStartTime(null, 0, this);
    }
}
