/*
 * Saves three one-off tasks into a Room database through the EventBus repository and waits for its
 * task flow to emit all three. It then runs GroupTasksByDay with a ScheduleRepository to build one
 * day's rows. The rows interleave TimedTask and GapItem entries, and the test checks their order,
 * one gap's end value and the first and last flags. Each instance builds an on-disk database file
 * that close() deletes, so saved tasks do not carry over into later tests.
 */
package app.timeline

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.database.migrations.DefaultSettings
import app.datetime.ContextHolder
import app.datetime.TimeFormatter
import app.datetime.TimelineEntryFactory
import app.notifications.flow.EventBus
import app.theme.Theme
import app.theme.ThemeColor
import app.ui.content.ScheduleRepository
import com.obvanex.database.StructuredDatabase
import galsalia.EnergyLevel
import io.sentry.hints.i_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import planner.task.RecordMetadata
import planner.task.RecurringType
import planner.task.StructuredSymbol
import planner.task.Task
import planner.task.TaskType
import symbols.SymbolLookup

/**
 * The timeline's schedule builder over the real Room database and task repository: the gaps between a
 * day's tasks (the day itself, completing and moving days go through the view model, TimelineViewModelTest).
 */
@RunWith(RobolectricTestRunner::class)
class DayScheduleTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val created = DateTime(2026, 3, 1, 8, 0)
    /**
     * DayTimelineOrderTest uses the same file name, so the two test classes only stay apart
     * because each deletes the file after every test. fallbackToDestructiveMigration lets Room
     * drop data when no migration path matches the schema version.
     */
    private val database: StructuredDatabase =
        Room.databaseBuilder(context, StructuredDatabase::class.java, "structured-database")
            .addMigrations(DefaultSettings.defaultConfig)
            .fallbackToDestructiveMigration()
            .build()
    private val repository = EventBus(
        database.taskDao(), database.recurringDao(), database.alertDao(),
        SymbolLookup { id -> StructuredSymbol.DEFAULT.takeIf { it.id == id } },
        Dispatchers.IO, Dispatchers.Default,
    )
    private val clock = TimeFormatter(null, ContextHolder(context))
    /**
     * The same clock instance feeds both the schedule and its entry factory.
     */
    private val schedule = ScheduleRepository(clock, i_2(14), TimelineEntryFactory(clock), Dispatchers.Default)

    @After
    fun close() {
        database.close()
        // The file is deleted only after close(), so the next test opens an empty database.
        context.deleteDatabase("structured-database")
    }

    /**
     * Only the id and start vary between tasks. Each task lasts 30 minutes on 2026-03-02, and its
     * id doubles as its title, which the row check reads back as taskId.
     */
    private fun task(id: String, start: Float) = Task(
        id = id, createdAt = created, modifiedAt = created, isSyncDeleted = false,
        assumeRemoteRevision = "", replicationRevision = "1-a", type = TaskType.Normal, title = id,
        symbol = StructuredSymbol.DEFAULT, isSymbolSet = true, start = start, orderIndex = null,
        duration = 30, day = "2026-03-02", isInInbox = false, isAllDay = false, note = "",
        color = Theme(ThemeColor.Nature), recurringType = RecurringType.Once,
        interval = 0, startDay = "", endDay = "", dayOfMonth = 0, daysOfWeek = emptyList(), completedAt = null,
        isDetached = false, alerts = emptyList(), energyLevel = EnergyLevel.Energizing,
        timezone = null, calendarDayIndex = null, isReminderDetached = false, isHidden = false,
        alertSound = null, subtasks = emptyList(), events = emptyList(), occurrences = emptyList(),
        metadata = RecordMetadata(),
    )

    private suspend fun day(): List<TimelineItem> {
        // The flow can emit while saves are still landing, so first waits for the emission holding
        // all three tasks. withTimeout turns a lost save into a failure after 10 seconds instead
        // of a hang.
        val tasks = withTimeout(10_000) { repository.observeTasks().first { it.size == 3 } }
        // GroupTasksByDay is built and then invoked. getValue throws if the result has no entry
        // for the day.
        return GroupTasksByDay(mapOf("2026-03-02" to tasks), schedule)().getValue("2026-03-02")
    }

    @Test
    fun dayShowsTasksInTimeOrderWithGapsBetween() = runBlocking {
        // The tasks are saved out of time order, so the breakfast-lunch-evening order in the rows
        // must come from the schedule builder, not from insertion order.
        listOf(task("lunch", 12f), task("evening", 19f), task("breakfast", 8f)).forEach { repository.saveTask(it) }

        val rows = day()

        assertEquals(
            listOf("task breakfast", "gap", "task lunch", "gap", "task evening"),
            rows.map { if (it is TimedTask) "task " + it.viewEntity.taskId else "gap" },
        )
        val gap = (rows[1] as GapItem).gap
        // Breakfast starts at 8.0 and lasts 30 minutes. Lunch starts at 12.0, so 210 is the 3.5
        // hours between them counted in minutes.
        assertEquals(210, gap.endTime) // 08:30 to 12:00
        // The first and last flags sit on the first and last task rows, with gap rows only between
        // tasks.
        assertTrue((rows[0] as TimedTask).viewEntity.isFirstInTimeline)
        assertTrue((rows[4] as TimedTask).viewEntity.isLastInTimeline)
    }
}
