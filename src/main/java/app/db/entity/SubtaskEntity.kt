/*
 * Immutable subtask row linked to its parent task through taskId, with nullable completion and
 * modification times.
 */
package app.db.entity

import org.joda.time.DateTime

data class SubtaskEntity(
    val id:String,
    val taskId:String,
    val title:String,
    val orderIndex:Int,
    val createdAt:DateTime,
    val completedAt:DateTime?,
    val modifiedAt:DateTime?,
    val isDeleted:Boolean,
)
