/*
 * One TimelineState snapshot: date labels, day and week lists with selected indices, string-keyed
 * maps of timed and all-day tasks, a TimelineLayout and an EnergyPoints footer.
 */
package app.timeline

import app.flow2.EnergyPoints
import planner.task.TimelineLayout

data class Timeline(
    val month: String,
    val year: String,
    val today: String,
    val days: List<Day>,
    val selectedDay: String,
    val selectedDayIndex: Int,
    val weeks: List<Week>,
    val currentWeekIndex: Int,
    val timeline: Map<String, List<Pair<Int, TimelineTaskViewEntity>>>,
    val allDayTasks: Map<String, List<TimelineTaskViewEntity>>,
    val timelineLayout: TimelineLayout,
    val weekDayFooter: EnergyPoints
) : TimelineState()
