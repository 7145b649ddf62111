/*
 * A coroutine context element that carries a ComposerImpl; its d method ignores the integer and
 * returns whatever the composer's I() call gives. get, plus and minusKey are handed to helpers in
 * l_2 with this element as the first argument. fold applies the operation once, to the initial
 * value and this element. Every instance reports the same shared KEY.
 */
package app.context;

import androidx.compose.runtime.ComposerImpl;

import e0.K_2;

import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import y3.l_2;

public final class ListContextElement implements K_2, CoroutineContext.Element {
    public static final ListContextKey KEY = new ListContextKey(0);
    public final ComposerImpl source;

    public ListContextElement(ComposerImpl composer) {
        this.source = composer;
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return l_2.b(this, key);
    }

    @Override
    public final List d(Integer integer) {
        return this.source.I();
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return KEY;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return l_2.d(this, context);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return l_2.c(this, key);
    }
}
