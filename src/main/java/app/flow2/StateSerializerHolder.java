/*
 * Returns Token's serializer from Token.serializerLazy, built by the Lazy on first call.
 */
package app.flow2;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class StateSerializerHolder {
    public KSerializer serializer() {
        return (KSerializer) ((Lazy) Token.serializerLazy).getValue();
    }
}
