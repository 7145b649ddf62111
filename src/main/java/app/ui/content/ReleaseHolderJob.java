/*
 * Coroutine body that passes its captured u0.h holder to u0.h.a once per run and then returns Unit
 * without suspending.
 */
package app.ui.content;

public final class ReleaseHolderJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final u0.h holder;

    public ReleaseHolderJob(u0.h holder, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.holder = holder;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ReleaseHolderJob(this.holder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a new instance via create for the given continuation and runs that
        // one, so only the holder is shared between launches.
        ReleaseHolderJob releaseHolderJob = (ReleaseHolderJob) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        releaseHolderJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        P4.a_2.M(obj);
        u0.h.a(this.holder);
        return kotlin.Unit.INSTANCE;
    }
}
