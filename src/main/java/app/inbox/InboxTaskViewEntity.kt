/*
 * Holds the display fields of one inbox task as a data class; subtasks nest further entries of
 * this same type to form a task tree, and completion and modification times may be null.
 */
package app.inbox

import app.theme.TaskColor
import galsalia.GalsaLiaViewEntity
import org.joda.time.DateTime
import planner.task.TaskSymbol
import planner.task.TaskType

import java.util.ArrayList

public data class InboxTaskViewEntity (
    val id: String,
    val title: String,
    val type: TaskType,
    val symbol: TaskSymbol,
    val duration: Int,
    val orderIndex: Int?,
    val note: String,
    val color: TaskColor,
    val subtasks: ArrayList<InboxTaskViewEntity>,
    val completedAt: DateTime?,
    val modifiedAt: DateTime?,
    val galsaLia: GalsaLiaViewEntity,
    val hasEvents: Boolean
)
