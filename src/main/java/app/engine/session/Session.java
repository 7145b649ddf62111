/*
 * Gives code running in a session access to its engine, coroutine context, inputs and store.
 */
package app.engine.session;

import Ea.C_2;

import h8.E_2;
import h8.r_2;
import h8.t_2;

public interface Session extends r_2, C_2 {
    E_2 getEngine();

    @Override
    Y8.h getCoroutineContext();

    o8.i_2 getInputs();

    t_2 getStore();
}
