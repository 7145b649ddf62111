/*
 * Holds one shared b1_2, built once at class load from a ProviderFactory created with 13.
 */
package app.context;

import d0.b1_2;

import serialization.ProviderFactory;

public abstract class Cache13Holder {
    public static final b1_2 DEFAULT_CACHE;

    static {
        ProviderFactory factory = new ProviderFactory(13);
        DEFAULT_CACHE = new b1_2(factory);
    }
}
