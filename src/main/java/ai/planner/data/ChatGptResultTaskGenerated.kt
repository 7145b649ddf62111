package ai.planner.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * The members the serialization plugin generates for ChatGptResultTask, which
 * ChatGptResultTaskSerializer calls: the element serializers by index and the constructor taking
 * the mask of the elements read.
 */
@Suppress("UNCHECKED_CAST")
fun ChatGptResultTask.Companion.childSerializers(): Array<KSerializer<Any>> = arrayOf(
    String.serializer().nullable,
    Boolean.serializer().nullable,
    Boolean.serializer().nullable,
    String.serializer().nullable,
    Boolean.serializer().nullable,
    String.serializer().nullable,
    ListSerializer(String.serializer()),
    String.serializer().nullable,
    TaskType.serializer(),
    String.serializer().nullable,
    String.serializer().nullable,
    String.serializer().nullable,
    String.serializer().nullable,
    Int.serializer().nullable,
    Int.serializer().nullable,
    RecurrenceRuleSerializer,
    UpdateAction.serializer(),
) as Array<KSerializer<Any>>

/**
 * Every element is optional: one whose bit is not set in [seen1] takes its default (null).
 */
fun ChatGptResultTask(
    seen1: Int,
    id: String?,
    isEditable: Boolean?,
    isDeleted: Boolean?,
    title: String?,
    isCompleted: Boolean?,
    notes: String?,
    subtasks: List<String>?,
    source: String?,
    taskType: TaskType?,
    start: String?,
    end: String?,
    timeZone: String?,
    day: String?,
    duration: Int?,
    energyPoints: Int?,
    recurrenceRule: RecurrenceRule2?,
    updateAction: UpdateAction?,
): ChatGptResultTask {
    fun <T> seen(bit: Int, value: T?): T? = if (seen1 and (1 shl bit) != 0) value else null
    return ChatGptResultTask(
        seen(0, id), seen(1, isEditable), seen(2, isDeleted), seen(3, title), seen(4, isCompleted),
        seen(5, notes), seen(6, subtasks), seen(7, source), seen(8, taskType), seen(9, start),
        seen(10, end), seen(11, timeZone), seen(12, day), seen(13, duration), seen(14, energyPoints),
        seen(15, recurrenceRule), seen(16, updateAction),
    )
}
