/*
 * Serializable pairing of a timezone string with a numeric weight.
 */
package sync.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.obvanex.core.sync.model.TimezoneDto")
data class TimezoneDto(
    val timezone: String,
    val weight: Double,
)
