/*
 * Coroutine body that writes a value under a key through the store's m object, cast to H5.a_2, and
 * completes with U8.C_2.a. create copies store, key and value into a new instance with the given
 * completion, and invoke runs that copy immediately.
 */
package app.remote.sync;

import U8.C_2;

import a9.i_2;

import j9.n_2;

import y3.j_2;

public final class SavePageCoroutine extends i_2 implements n_2 {
    public final String key;
    public final String value;
    public final j_2 store;

    public SavePageCoroutine(j_2 store, String key, String value, Y8.c_2 completion) {
        super(2, completion);
        this.store = store;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Y8.c_2 create(Object obj, Y8.c_2 completion) {
        // Copying all three fields lets each invocation run on its own instance and perform the
        // same write.
        return new SavePageCoroutine(this.store, this.key, this.value, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SavePageCoroutine) create((Ea.C_2) obj, (Y8.c_2) obj2)).invokeSuspend(C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Z8.a_2 suspended = Z8.a_2.COROUTINE_SUSPENDED;
        P4.a_2.M(obj);
        // The cast throws a ClassCastException if store.m holds some other type, before any write
        // takes place.
        H5.a_2 api = (H5.a_2) this.store.m;
        api.w(this.key, this.value);
        return C_2.a;
    }
}
