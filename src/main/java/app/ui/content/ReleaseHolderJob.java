package app.ui.content;

/**
 * Coroutine body that releases the held holder once when launched; it never suspends, so it
 * returns Unit directly.
 */
public final class ReleaseHolderJob extends a9.SuspendLambda implements j9.Function2 {
    public final u0.h holder;

    public ReleaseHolderJob(u0.h holder, Y8.Continuation continuation) {
        super(2, continuation);
        this.holder = holder;
    }

    @Override
    public final Y8.Continuation create(Object obj, Y8.Continuation continuation) {
        return new ReleaseHolderJob(this.holder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReleaseHolderJob releaseHolderJob = (ReleaseHolderJob) create((Ea.CoroutineScope) obj, (Y8.Continuation) obj2);
        U8.Unit unit = U8.Unit.INSTANCE;
        releaseHolderJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Z8.CoroutineSingletons coroutineSingletons = Z8.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result passed in on resume before any work is done.
        P4.a_2.M(obj);
        // Runs only after the result check, so a failed resume never releases the holder.
        u0.h.a(this.holder);
        return U8.Unit.INSTANCE;
    }
}
