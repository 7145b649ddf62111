/*
 * Resumable frame for the static ConstraintTrackingWorker.e that remembers the worker from the
 * constructor; on resumption it stores the incoming value and calls e with that worker, three
 * nulls and itself.
 */
package app.work.coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import androidx.work.impl.workers.ConstraintTrackingWorker;

public final class ConstraintWorkerContinuation extends ContinuationImpl {
    public Object result;
    public int resultState;
    public final ConstraintTrackingWorker worker;

    public ConstraintWorkerContinuation(ConstraintTrackingWorker constraintTrackingWorker, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.worker = constraintTrackingWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit only: resultState 1 becomes -2147483647.
        this.resultState |= Integer.MIN_VALUE;
        return ConstraintTrackingWorker.e(this.worker, null, null, null, this);
    }
}
