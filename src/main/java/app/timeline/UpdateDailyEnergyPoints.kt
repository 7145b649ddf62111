/*
 * Action value pairing a LocalDate with an Int energyPoints count; equality compares both.
 */
package app.timeline

import base.Action
import org.joda.time.LocalDate

data class UpdateDailyEnergyPoints(val day: LocalDate, val energyPoints: Int): Action()
