package planner.task

import app.flow2.NamedSource
import org.joda.time.DateTime

/**
 * One day of a recurring task with its own completion, order and subtask state. A detached
 * occurrence was split off into the standalone task detachedTask.
 */
data class TaskOccurrence(
    val id: String,
    val createdAt: DateTime,
    val modifiedAt: DateTime,
    val isDeleted: Boolean,
    private val assumeRemoteRevision: String?,
    private val replicationRevision: String,
    val taskId: String,
    val day: String,
    val completedAt: DateTime?,
    val orderIndex: Int?,
    val isDetached: Boolean,
    val detachedTask: String?,
    val subtasks: List<SubtaskOccurrence>,
    val metadata: RecordMetadata,
) : NamedSource {

    override fun getAssumeRemoteRevision(): String? {
        return this.assumeRemoteRevision
    }

    override fun getReplicationRevision(): String {
        return this.replicationRevision
    }
}
