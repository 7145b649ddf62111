/*
 * Pairs a symbol string with a numeric weight, encoded by SymbolDtoSerializer.
 */
package sync.model

import kotlinx.serialization.Serializable

@Serializable(with = SymbolDtoSerializer::class)
data class SymbolDto(
    val symbol: String,
    val weight: Double
)
