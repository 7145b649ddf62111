package ai.planner.data

import kotlinx.serialization.KSerializer

/**
 * How often a proposed task recurs; on the wire "once", "daily", "weekly" and "monthly".
 */
enum class RecurrenceType {
    Once,
    Day,
    Week,
    Month;

    companion object {
        private val cachedSerializer = lazy(LazyThreadSafetyMode.PUBLICATION, SerializerFactory<RecurrenceType>(0))

        fun serializer(): KSerializer<RecurrenceType> = cachedSerializer.value
    }
}
