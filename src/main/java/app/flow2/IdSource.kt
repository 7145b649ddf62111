package app.flow2

import java.util.UUID
import kotlin.math.max

/** A synced record as newVersionedId reads it: its revision and the remote one it assumes. */
typealias IdSource = Identified

/** The record's local replication revision. */
val IdSource.localId: String get() = replicationRevision

/** The remote revision the record assumes, if any. */
val IdSource.remoteId: String? get() = assumeRemoteRevision

/**
 * The new id takes the higher leading number of the two ids plus one, then a dashless UUID. For
 * example, local "3-x" and remote "5-y" give "6-…". A missing or non-numeric number counts as 0.
 */
fun IdSource.newVersionedId(): String {
    val currentParts = this.localId.split("-")
    val newParts = this.remoteId?.split("-") ?: emptyList()
    val currentVersion = currentParts.firstOrNull()?.toIntOrNull() ?: 0
    val newVersion = newParts.firstOrNull()?.toIntOrNull() ?: 0
    val newId = UUID.randomUUID().toString().replace("-", "")
    return "${max(currentVersion, newVersion) + 1}-$newId"
}
