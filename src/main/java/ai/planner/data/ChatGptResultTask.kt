package ai.planner.data

import kotlinx.serialization.Serializable

/**
 * Model for a task entity from ChatGPT result
 */
@Serializable(with = ChatGptResultTaskSerializer::class)
data class ChatGptResultTask(
    val id: String? = null,
    val isEditable: Boolean? = null,
    val isDeleted: Boolean? = null,
    val title: String? = null,
    val isCompleted: Boolean? = null,
    val notes: String? = null,
    val subtasks: List<String>? = null,
    val source: String? = null,
    val taskType: TaskType? = null,
    val start: String? = null,
    val end: String? = null,
    val timeZone: String? = null,
    val day: String? = null,
    val duration: Int? = null,
    val energyPoints: Int? = null,
    val recurrenceRule: RecurrenceRule2? = null,
    val updateAction: UpdateAction? = null
)
