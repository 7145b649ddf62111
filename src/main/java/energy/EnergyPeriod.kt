package energy

/** A daily energy level entry over its days (the energy monitor's entries), under the timeline builder's name. */
typealias EnergyPeriod = galsalia.DailyEnergyLevel
