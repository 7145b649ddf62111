package app.compose.lambdas;

/**
 * A coroutine body that only calls u0.s_2.b on target.
 */
public final class RefreshCoroutine extends a9.i_2 implements j9.n_2 {
    public final u0.s_2 target;

    public RefreshCoroutine(u0.s_2 target, Y8.c_2 continuation) {
        super(2, continuation);
        this.target = target;
    }

    @Override
    public final Y8.c_2 create(Object obj, Y8.c_2 continuation) {
        // A fresh instance is built per launch with the same target.
        return new RefreshCoroutine(this.target, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshCoroutine) create((Ea.C_2) obj, (Y8.c_2) obj2)).invokeSuspend(U8.C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Z8.a_2 suspended = Z8.a_2.COROUTINE_SUSPENDED;
        // Throws at once if the resume value carries a failure, so b is skipped.
        P4.a_2.M(obj);
        u0.s_2.b(this.target);
        return U8.C_2.a;
    }
}
