/*
 * Pairs a sound name with a Double weight, serialized by SoundDtoSerializer.
 */
package sync.model

import kotlinx.serialization.Serializable

@Serializable(with = SoundDtoSerializer::class)
data class SoundDto(
    val sound: String,
    val weight: Double,
)
