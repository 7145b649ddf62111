/*
 * Assembles a Timeline for the selected date. Each day key becomes a DayItem, the items are cut
 * into runs of seven, and the selected day is located both in the flat list and in its run. Tasks
 * are grouped per day on the repository dispatcher. Point lookups and task items are derived only
 * for visible days on the interactor dispatcher. The settings flag then picks one of two
 * EnergyPoints forms: windows of task cards, or per-day energy from the given periods plus week
 * groups.
 */
package app.timeline

import dates.formatTime
import energy.EnergyPeriod
import app.timeline.GroupTasksByDay
import kotlinx.coroutines.withContext
import model.TimelineParams
import app.flow2.EnergyPoints
import app.report.h
import app.timeline.TimelineInput as TimelineState

class EnergyPointsLoader(private val dependencies: TimelineViewModel) {

    suspend operator fun invoke(
        state: TimelineState,
        params: TimelineParams,
        settings: Boolean,
        taskSet: Set<EnergyPeriod>,
    ): Timeline {

        val timeService = dependencies.timeService

        // The selected date and the current time both pass through formatTime, so the selected
        // date can be compared with DayItem keys below.
        val originalDate = formatTime(state.days.selectedDate)

        val currentDate = formatTime(timeService.now(null))

        // The mapper is a lambda so that it can be reused to rebuild the selected day's item for
        // the group search.
        val mapDate: (String) -> DayItem = {

            // parses the day key into a date
            val date = V8.C_2.F(timeService, it)

            val dayOfWeek = timeService.getShortDayOfWeek(date).take(3)

            val dayOfMonth = date.h().toString()

            val monthAndDay = timeService.formatDateCompact(date)

            DayItem(it, dayOfWeek, dayOfMonth, monthAndDay)
        }

        val dayItems = state.days.dayKeys.map(mapDate)

        // chunked starts the first group at the first key, so 10 keys give groups of 7 and 3, not
        // calendar weeks.
        val weekGroups = dayItems.chunked(7)

        // This is -1 when the selected date is not among the day keys.
        val selectedIndex = dayItems.indexOfFirst { it.date == originalDate }

        // The match depends on DayItem equality with a freshly built item, and gives -1 when no
        // group holds it.
        val selectedGroupIndex = weekGroups.indexOfFirst { it.contains(mapDate(originalDate)) }

        val taskRepository = dependencies.taskRepository

        val groupedTasksByDay = withContext(taskRepository.dispatcher) {

            GroupTasksByDay(state.days.dayKeys, state.tasks, taskRepository).group()
        }

        // Only visible days feed the point lookup and task items, while the windows and daily
        // energy below use every grouped day.
        val tasksByDate = groupedTasksByDay.filterKeys { it in state.days.visibleDays }

        val taskInteractor = dependencies.taskInteractor

        val dailyPoints = withContext(taskInteractor.dispatcher) {

            DailyEnergyLookup(tasksByDate, taskInteractor).lookup()
        }

        val mapTask = withContext(taskInteractor.dispatcher) {

            TasksEnergyMapper(tasksByDate, taskInteractor).map()
        }

        // Without settings, each day gets a centred window of cards. With settings, energy comes
        // from periods and tasks are grouped by week.
        val energyPoints: EnergyPoints = if (!settings) {

            val taskWindows = withContext(taskInteractor.dispatcher) {

                TaskWindowBuilder(groupedTasksByDay, taskInteractor).build()
            }

            TaskWindowPoints(taskWindows)
        } else {

            val dailyEnergy = groupedTasksByDay.keys.associateWith { date ->

                val parsedDate = timeService.parseLocalDate(date)

                // ofDate may give null for an uncovered day, which the fallback below handles.
                val point = taskSet.ofDate(parsedDate)

                // a day that no energy period covers gets 20
                point?.energy ?: 20
            }

            val groupWeek = withContext(taskInteractor.dispatcher) {

                TasksByWeek(groupedTasksByDay).group()
            }

            val updateEnergyPoints = ViewActionHandler(dependencies, 3)

            DailyEnergyPoints(
                dailyEnergyPoints = dailyEnergy,
                tasksEnergyPoints = groupWeek,
                updateEnergyPoints = updateEnergyPoints,
            )
        }

        // The month label and year both come from the selected date, not from the current time.
        return Timeline(
            timeService.getMonthLabel(state.days.selectedDate),
            timeService.getYear(state.days.selectedDate).toString(),
            currentDate,
            dayItems,
            originalDate,
            selectedIndex,
            weekGroups,
            selectedGroupIndex,
            dailyPoints,
            mapTask,
            params,
            energyPoints,
        )
    }
}
