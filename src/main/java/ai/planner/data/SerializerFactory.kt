/*
 * Supplies serializers on demand, one fixed serializer per index. The enum serializers set the
 * names written for each constant. Because the class is a function type, an instance can be passed
 * wherever a serializer factory with no arguments is expected.
 */
package ai.planner.data

import ai.planner.data.RecurrenceType as RecurringType
import ai.planner.data.WeekdayDto as RecurringWeekday
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.createMarkedEnumSerializer

// Builds the serializer selected by index: the task's enums, or the sealed feedback response.
class SerializerFactory<T>(val index: Int) : () -> KSerializer<T> {
    /**
     * Each call builds the chosen serializer anew. The result is cast unchecked to KSerializer<T>,
     * so the caller's T must match the index, for example TaskType for index 2.
     */
    override operator fun invoke(): KSerializer<T> {
        @Suppress("IMPLICIT_CAST_TO_ANY")
        val result = when (index) {
            // createMarkedEnumSerializer pairs values() with names by position, so constants map
            // in declaration order: the first RecurringType constant is written as once and the
            // fourth as monthly. The names and annotations arrays need one entry per constant.
            0 -> createMarkedEnumSerializer<RecurringType>(
                "io.unorderly.structured.ai_planner.data.ChatGptResultTask.RecurrenceRule.RecurringType",
                values = RecurringType.values(),
                names = arrayOf("once", "daily", "weekly", "monthly"),
                annotations = arrayOf(null, null, null, null)
            )
            1 -> createMarkedEnumSerializer<RecurringWeekday>(
                "io.unorderly.structured.ai_planner.data.ChatGptResultTask.RecurrenceRule.RecurringWeekday",
                values = RecurringWeekday.values(),
                names = arrayOf("mon", "tue", "wed", "thu", "fri", "sat", "sun"),
                annotations = arrayOf(null, null, null, null, null, null, null)
            )
            2 -> createMarkedEnumSerializer<TaskType>(
                "io.unorderly.structured.ai_planner.data.ChatGptResultTask.TaskType",
                values = TaskType.values(),
                names = arrayOf("timed", "all-day", "inbox"),
                annotations = arrayOf(null, null, null)
            )
            // Index 3 is the last enum. Any other index, including negative ones, reaches the
            // sealed-class branch, whose class and serializer arrays pair by position:
            // MessageResult with MessageResultSerializer, and TaskResult with
            // TaskResultSerializer.
            3 -> createMarkedEnumSerializer<UpdateAction>(
                "io.unorderly.structured.ai_planner.data.ChatGptResultTask.UpdateAction",
                values = UpdateAction.values(),
                names = arrayOf("only_this", "all_future", "all"),
                annotations = arrayOf(null, null, null)
            )
            else -> SealedClassSerializer<PlannerResponse>(
                "io.unorderly.structured.ai_planner.data.FeedbackResponse",
                PlannerResponse::class,
                arrayOf(
                    MessageResult::class,
                    TaskResult::class,
                ),
                arrayOf(
                    MessageResultSerializer,
                    TaskResultSerializer,
                ),
                arrayOf()
            )
        }
        @Suppress("UNCHECKED_CAST")
        return result as KSerializer<T>
    }
}
