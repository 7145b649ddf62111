/*
 * An EnergyPoints variant that holds per-day energy values, grouped timeline tasks and an update
 * handler.
 */
package app.timeline

import app.flow2.EnergyPoints

data class DailyEnergyPoints(
    val dailyEnergyPoints: Map<String, Int>,
    val tasksEnergyPoints: Map<String, List<TimelineTask>>,
    val updateEnergyPoints: ViewActionHandler,
) : EnergyPoints()
