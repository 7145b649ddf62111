package app.category

/** A recurring row's energy level (RecurringTaskRepository's "category"). */
fun categoryOf(value: Int): galsalia.EnergyLevel = app.energy.energyLevel(value)
