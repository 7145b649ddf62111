/*
 * Coroutine body that reads the value for one key through the store's m object and returns it as
 * the result. create and invoke follow the same fresh-instance pattern used for the delete and
 * save bodies.
 */
package app.remote.sync;

import U8.C_2;

import a9.i_2;

import j9.n_2;

import y3.j_2;

public final class LoadPageCoroutine extends i_2 implements n_2 {
    public final String key;
    public final j_2 store;

    public LoadPageCoroutine(j_2 store, String key, Y8.c_2 completion) {
        super(2, completion);
        this.store = store;
        this.key = key;
    }

    @Override
    public final Y8.c_2 create(Object obj, Y8.c_2 completion) {
        return new LoadPageCoroutine(this.store, this.key, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is only cast to Ea.C_2; the work always runs on the new instance that
        // create returns.
        return ((LoadPageCoroutine) create((Ea.C_2) obj, (Y8.c_2) obj2)).invokeSuspend(C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Z8.a_2 suspended = Z8.a_2.COROUTINE_SUSPENDED;
        P4.a_2.M(obj);
        // Returns f's result directly rather than U8.C_2.a, so the caller receives the looked-up
        // value.
        return ((H5.a_2) this.store.m).f(this.key);
    }
}
