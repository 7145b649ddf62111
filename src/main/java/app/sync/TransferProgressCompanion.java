/*
 * Returns the shared UpdateResponseSerializer instance as this companion's serializer.
 */
package app.sync;

import kotlinx.serialization.KSerializer;

public final class TransferProgressCompanion {
    public final KSerializer serializer() {
        return UpdateResponseSerializer.INSTANCE;
    }
}
