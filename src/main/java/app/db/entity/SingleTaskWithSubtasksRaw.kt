/*
 * Bundles one task row with its subtask, alert and event rows in mutable lists.
 */
package app.db.entity

import java.util.ArrayList

data class TaskWithDetailsRaw(
    val task: TaskEntity,
    val subtasks: ArrayList<SubtaskEntity>,
    val alerts: ArrayList<AlertEntity>,
    val events: ArrayList<EventEntity>
)
