/*
 * Bundles one recurring task with its subtasks, occurrences, alerts and events in mutable
 * ArrayLists.
 */
package app.db.entity

data class RecurringTaskWithSubtasksRaw(
    val task: RecurringTaskEntity,
    val subtasks: ArrayList<SubtaskEntity>,
    val occurrences: ArrayList<OccurrencesWithSubtasksRaw>,
    val alerts: ArrayList<AlertEntity>,
    val events: ArrayList<EventEntity>
)
