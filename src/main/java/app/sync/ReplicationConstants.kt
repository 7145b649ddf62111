/*
 * Holds two column-value pairs; the revision value is "99-" plus a dashless UUID generated once.
 */
package app.sync

import java.util.UUID

object ReplicationConstants {
    val revisionColumn: Pair<String, Any?> = "replication_revision" to "99-${UUID.randomUUID().toString().replace("-", "")}"
    val replicationUnknownRevision: Pair<String, Any?> = "_deleted" to true
}
