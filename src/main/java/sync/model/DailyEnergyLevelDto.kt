/*
 * Serializable record of an energy level over a date range; every field is optional and defaults
 * to null.
 */
package sync.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.joda.time.LocalDate
import app.datetime.LocalDateSerializer

/**
 * Both dates use LocalDateSerializer because kotlinx.serialization has no built-in serializer for
 * Joda LocalDate.
 */
@Serializable
@SerialName("com.obvanex.core.sync.model.DailyEnergyLevelDto")
data class DailyEnergyLevelDto(
    val level: Int? = null,
    @Serializable(with = LocalDateSerializer::class)
    val start: LocalDate? = null,
    @Serializable(with = LocalDateSerializer::class)
    val end: LocalDate? = null,
)
