/*
 * Exposes La.d_2.o as a shared static constant that is set when the class loads.
 */
package app.remote.sync;

import Ea.Q_2;

import La.e_2;

public abstract class LoggerConstants {
    public static final La.d_2 LOGGER;

    static {
        e_2 dispatcher = Q_2.a;
        LOGGER = La.d_2.o;
    }
}
