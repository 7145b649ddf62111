/*
 * Returns the shared CheckpointsDataSerializer instance as this companion's serializer.
 */
package app.sync;

import kotlinx.serialization.KSerializer;

public final class ItemCompanion {
    public final KSerializer serializer() {
        return CheckpointsDataSerializer.INSTANCE;
    }
}
