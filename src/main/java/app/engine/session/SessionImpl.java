/*
 * Session whose engine, renderer, inputs and store are copied from a SessionConfig once, at
 * construction. Its coroutine context is read from the given scope on every call.
 */
package app.engine.session;

import h8.E_2;
import h8.m_2;
import h8.o_2;
import h8.t_2;

public final class SessionImpl implements Session {
    public final E_2 engine;
    public final o_2 renderer;
    public final o8.i_2 inputs;
    public final P7.c_2 scope;
    public final t_2 stateStore;

    public SessionImpl(P7.c_2 httpClientCall, SessionConfig sessionConfig) {
        this.scope = httpClientCall;
        this.stateStore = sessionConfig.stateStore;
        this.engine = sessionConfig.engine;
        this.renderer = sessionConfig.renderer;
        this.inputs = sessionConfig.inputs;
    }

    @Override
    public final E_2 getEngine() {
        return this.engine;
    }

    /**
     * The interface's a() is answered with the renderer taken from the config.
     */
    @Override
    public final m_2 a() {
        return this.renderer;
    }

    /**
     * Delegates to the scope each time instead of caching, so the value follows the scope.
     */
    @Override
    public final Y8.h getCoroutineContext() {
        return this.scope.getCoroutineContext();
    }

    @Override
    public final t_2 getStore() {
        return this.stateStore;
    }

    @Override
    public final o8.i_2 getInputs() {
        return this.inputs;
    }
}
