/*
 * Resumable frame used while the static ConstraintTrackingWorker.f runs for the owning worker; the
 * worker and tracker slots are not written here, and resumption stores the incoming value then
 * calls f(owner, this).
 */
package app.work.coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import p3.u_2;

public final class ConstraintTrackerContinuation extends ContinuationImpl {
    public ConstraintTrackingWorker worker;
    public final ConstraintTrackingWorker owner;
    public u_2 tracker;
    public Object result;
    public int resultState;

    public ConstraintTrackerContinuation(ConstraintTrackingWorker constraintTracker, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = constraintTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // resultState 2 becomes -2147483646, and the low bits are kept.
        this.resultState |= Integer.MIN_VALUE;
        return ConstraintTrackingWorker.f(this.owner, this);
    }
}
