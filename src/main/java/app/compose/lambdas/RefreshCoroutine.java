/*
 * Coroutine body for a two-argument suspend lambda that holds a FocusRequester and, when run,
 * passes it to u0.s_2.b and finishes in a single step.
 */
package app.compose.lambdas;

public final class RefreshCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.compose.ui.focus.FocusRequester target;

    public RefreshCoroutine(androidx.compose.ui.focus.FocusRequester target, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.target = target;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each run gets a new instance bound to the given continuation, sharing the same target
        // reference.
        return new RefreshCoroutine(this.target, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for this scope and continuation and starts it with U8.C_2.a as
        // the initial result.
        return ((RefreshCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(U8.C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // P4.a_2.M receives the incoming result before any other work, so it always runs ahead of
        // the target call.
        P4.a_2.M(obj);
        u0.s_2.b(this.target);
        return U8.C_2.a;
    }
}
