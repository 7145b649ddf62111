/*
 * Carries the display data for one task alert: its id, alert type, enabled flag, integer title and
 * icon values, an optional offset, and an optional time with its label.
 */
package app.compose.lambdas

import planner.task.AlertType
import org.joda.time.LocalTime

data class TaskAlertViewEntity(
    val id: String,
    val type: AlertType,
    val isEnabled: Boolean,
    val title: Int,
    val startIcon: Int,
    val startIconDescription: Int,
    val endIcon: Int,
    val endIconDescription: Int,
    val offset: Int?,
    val time: LocalTime?,
    val timeLabel: String,
) {
    /**
     * For alerts without a time: the time is null and the label is empty.
     */
    constructor(
        id: String,
        type: AlertType,
        isEnabled: Boolean,
        title: Int,
        startIcon: Int,
        startIconDescription: Int,
        endIcon: Int,
        endIconDescription: Int,
        offset: Int?,
    ) : this(
        id,
        type,
        isEnabled,
        title,
        startIcon,
        startIconDescription,
        endIcon,
        endIconDescription,
        offset,
        null,
        ""
    )

    /**
     * Lists every property in declaration order, in the same form a data class would generate.
     */
    override fun toString(): String {
        return "TaskAlertViewEntity(id=$id, type=$type, isEnabled=$isEnabled, " +
                "title=$title, startIcon=$startIcon, startIconDescription=$startIconDescription, " +
                "endIcon=$endIcon, endIconDescription=$endIconDescription, offset=$offset, " +
                "time=$time, timeLabel=$timeLabel)"
    }
}
