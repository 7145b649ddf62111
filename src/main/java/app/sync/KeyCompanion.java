/*
 * Returns the shared CreateResponseSerializer instance as this companion's serializer.
 */
package app.sync;

import kotlinx.serialization.KSerializer;

public final class KeyCompanion {
    public final KSerializer serializer() {
        return CreateResponseSerializer.INSTANCE;
    }
}
