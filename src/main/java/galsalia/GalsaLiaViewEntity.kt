/*
 * Holds what the screen shows for energy: whether it is enabled, the level, and its points as
 * text.
 */
package galsalia

data class GalsaLiaViewEntity(
    val isEnabled: Boolean,
    val energyLevel: EnergyLevel,
    val energyPoints: String,
)
