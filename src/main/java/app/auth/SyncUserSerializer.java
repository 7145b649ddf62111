package app.auth;

import kotlinx.serialization.KSerializer;

/**
 * Java's name for SyncUser's serializer that the kotlinx-serialization plugin generates
 * (SyncUser.$serializer, a synthetic class that Java cannot name).
 */
final class SyncUserSerializer {
    static final KSerializer<SyncUser> INSTANCE = SyncUser.Companion.serializer();

    private SyncUserSerializer() {
    }
}
