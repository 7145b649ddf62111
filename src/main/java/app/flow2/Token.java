/*
 * Serializable base for records with a string id; its serializer is built lazily and reached
 * through Companion.
 */
package app.flow2;

import kotlin.LazyKt;
import app.media2.ValueFactory;

import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

@Serializable
public abstract class Token extends SyncSettings {

    public static final StateSerializerHolder Companion = new StateSerializerHolder();
    public static final Object serializerLazy;

    public abstract String getId();

    static {
        ValueFactory obj = new ValueFactory(24);
        // PUBLICATION takes no lock: racing threads may each run the initializer, but only the
        // first value is kept.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        serializerLazy = LazyKt.lazy(mode, obj);
    }
}
