package app.energy

import galsalia.EnergyLevel

/** The energy level a server row's number names. */
fun energyLevel(value: Int): EnergyLevel = EnergyLevel.of(value)
