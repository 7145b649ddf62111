/*
 * Groups optional start and end date and time labels with a required integer duration.
 */
package app.ai.suggestions

data class TaskTimeLabels(
    val startDate: String?,
    val startTime: String?,
    val endDate: String?,
    val endTime: String?,
    val duration: Int,
)
