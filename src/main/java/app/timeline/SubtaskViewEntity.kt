/*
 * An immutable view record of one subtask, whose completion state comes from its completion time.
 */
package app.timeline

import org.joda.time.DateTime

data class SubtaskViewEntity(
    val id: String,
    val taskId: String,
    val title: String,
    val orderIndex: Int,
    val createdAt: DateTime,
    val completedAt: DateTime?,
    val modifiedAt: DateTime?,
) {
    /**
     * True exactly when a completion time is set, so there is no separate flag to keep in sync.
     */
    val isCompleted: Boolean
        get() = completedAt != null

    companion object {
        /**
         * Copies every field except the two timestamps, which are replaced by the given values,
         * null included. updateTaskCompletion uses this when a subtask is checked or unchecked.
         */
        fun withTimes(
            subtask: SubtaskViewEntity,
            completedAt: DateTime?,
            modifiedAt: DateTime?,
        ): SubtaskViewEntity = SubtaskViewEntity(
            id = subtask.id,
            taskId = subtask.taskId,
            title = subtask.title,
            orderIndex = subtask.orderIndex,
            createdAt = subtask.createdAt,
            completedAt = completedAt,
            modifiedAt = modifiedAt,
        )
    }
}
