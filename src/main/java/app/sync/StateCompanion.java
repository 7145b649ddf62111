/*
 * Provides Checkpoint.EPOCH as the default state and the shared CheckpointSerializer instance as
 * the serializer.
 */
package app.sync;

import kotlinx.serialization.KSerializer;

public final class StateCompanion {
    public static Checkpoint defaultState() {
        return Checkpoint.EPOCH;
    }

    public final KSerializer serializer() {
        return CheckpointSerializer.INSTANCE;
    }
}
