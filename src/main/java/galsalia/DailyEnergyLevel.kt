/*
 * Holds an energy level for a date range whose ends may be null, serialized through
 * LocalDateSerializer. It compares against a LocalDate by its start.
 */
package galsalia

import app.datetime.LocalDateSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.joda.time.LocalDate

@Serializable
@SerialName("com.example.core.domain.energy_monitor.DailyEnergyLevel")
data class DailyEnergyLevel(
    val energyLevel: Int,
    @Serializable(with = LocalDateSerializer::class)
    val start: LocalDate?,
    @Serializable(with = LocalDateSerializer::class)
    val end: LocalDate?,
) : Comparable<LocalDate> {
    /**
     * A null start always gives -1, so the level counts as before any date; otherwise start's own
     * comparison is returned.
     */
    override fun compareTo(other: LocalDate): Int = start?.compareTo(other) ?: -1
}
