package ai.planner.data

import kotlinx.serialization.KSerializer

/**
 * Timing of a proposed task; on the wire "timed", "all-day" and "inbox".
 */
enum class TaskType {
    TIMED,
    ALL_DAY,
    INBOX;

    companion object {
        private val cachedSerializer = lazy(LazyThreadSafetyMode.PUBLICATION, SerializerFactory<TaskType>(2))

        fun serializer(): KSerializer<TaskType> = cachedSerializer.value
    }
}
