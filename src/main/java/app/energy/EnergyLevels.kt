package app.energy

import galsalia.EnergyLevel

/** The task mapper's reading of a proposal's energy points. */
object EnergyLevels {
    /** The level of [value]; an unknown value is Neutral. */
    fun fromValue(value: Int): EnergyLevel = EnergyLevel.of(value)
}
