package ai.planner.data

import kotlinx.serialization.KSerializer

/**
 * Weekday of a recurrence rule; on the wire "mon" to "sun".
 */
enum class WeekdayDto {
    Monday,
    Tuesday,
    Wednesday,
    Thursday,
    Friday,
    Saturday,
    Sunday;

    companion object {
        private val cachedSerializer = lazy(LazyThreadSafetyMode.PUBLICATION, SerializerFactory<WeekdayDto>(1))

        fun serializer(): KSerializer<WeekdayDto> = cachedSerializer.value
    }
}
