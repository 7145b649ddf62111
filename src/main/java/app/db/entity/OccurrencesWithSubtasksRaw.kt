/*
 * Pairs one occurrence with its subtask occurrences in a mutable list.
 */
package app.db.entity

data class OccurrencesWithSubtasksRaw(
    val taskOccurrence: RecurringOccurrenceEntity,
    val subtasksOccurrences: ArrayList<RecurringSubtaskOccurrenceEntity>
)
