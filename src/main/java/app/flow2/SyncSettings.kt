package app.flow2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer

/**
 * A record exchanged with the sync server: its id, owner, revisions and schema version.
 * receivedAt is set by the server; assumeRemoteRevision is kept locally only.
 */
abstract class SyncSettings {
    abstract val id: String
    abstract val userId: String
    abstract val replicationRevision: String
    abstract val schemaVersion: Int
    abstract val receivedAt: String?
    abstract val assumeRemoteRevision: String?

    companion object {
        /** Built on first use; [KeySerializerHolder] hands it out. */
        @JvmField
        val serializerLazy: Lazy<KSerializer<SyncSettings>> =
            lazy(LazyThreadSafetyMode.PUBLICATION) { PolymorphicSerializer(SyncSettings::class) }
    }
}
