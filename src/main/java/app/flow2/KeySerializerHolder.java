/*
 * Returns the serializer held by SyncSettings.serializerLazy, which the Lazy creates on first
 * call.
 */
package app.flow2;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class KeySerializerHolder {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) SyncSettings.serializerLazy).getValue();
    }
}
