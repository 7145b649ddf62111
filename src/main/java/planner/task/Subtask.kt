/*
 * Describes one subtask of a task, with a position index, creation time, optional completion and
 * modification times, and a deletion flag.
 */
package planner.task

import org.joda.time.DateTime

data class Subtask(
    val id: String,
    val taskId: String,
    val title: String,
    val orderIndex: Int = 0,
    val createdAt: DateTime,
    val completedAt: DateTime? = null,
    val modifiedAt: DateTime? = null,
    val isDeleted: Boolean = false,
)
