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
import org.joda.time.DateTimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import planner.task.RecordMetadata
import planner.task.RecurringType
import planner.task.StructuredSymbol
import planner.task.Task
import planner.task.TaskType
import planner.task.WeekdayEnum
import symbols.SymbolLookup

/** The timeline's schedule builder over the real Room database and task repository. */
@RunWith(RobolectricTestRunner::class)
class DayScheduleTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val created = DateTime(2026, 3, 1, 8, 0)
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
    private val schedule = ScheduleRepository(clock, i_2(14), TimelineEntryFactory(clock), Dispatchers.Default)

    @After
    fun close() {
        database.close()
        context.deleteDatabase("structured-database")
    }

    private fun task(id: String, start: Float, recurring: Boolean = false) = Task(
        id = id, createdAt = created, modifiedAt = created, isSyncDeleted = false,
        assumeRemoteRevision = "", replicationRevision = "1-a", type = TaskType.Normal, title = id,
        symbol = StructuredSymbol.DEFAULT, isSymbolSet = true, start = start, orderIndex = null,
        duration = 30, day = "2026-03-02", isInInbox = false, isAllDay = false, note = "",
        color = Theme(ThemeColor.Nature), recurringType = if (recurring) RecurringType.Weekly else RecurringType.Once,
        interval = if (recurring) 1 else 0, startDay = if (recurring) "2026-03-02" else "", endDay = "",
        dayOfMonth = 0, daysOfWeek = if (recurring) listOf(WeekdayEnum.Monday) else emptyList(), completedAt = null,
        isDetached = false, alerts = emptyList(), energyLevel = EnergyLevel.Energizing,
        timezone = null, calendarDayIndex = null, isReminderDetached = false, isHidden = false,
        alertSound = null, subtasks = emptyList(), events = emptyList(), occurrences = emptyList(),
        metadata = RecordMetadata(),
    )

    private suspend fun day(): List<TimelineItem> {
        val tasks = withTimeout(10_000) { repository.observeTasks().first { it.size == 3 } }
        return GroupTasksByDay(mapOf("2026-03-02" to tasks), schedule)().getValue("2026-03-02")
    }

    @Test
    fun dayShowsTasksInTimeOrderWithGapsBetween() = runBlocking {
        listOf(task("lunch", 12f), task("evening", 19f), task("breakfast", 8f)).forEach { repository.saveTask(it) }

        val rows = day()

        assertEquals(
            listOf("task breakfast", "gap", "task lunch", "gap", "task evening"),
            rows.map { if (it is TimedTask) "task " + it.viewEntity.taskId else "gap" },
        )
        val gap = (rows[1] as GapItem).gap
        assertEquals(210, gap.endTime) // 08:30 to 12:00
        assertTrue((rows[0] as TimedTask).viewEntity.isFirstInTimeline)
        assertTrue((rows[4] as TimedTask).viewEntity.isLastInTimeline)
    }

    @Test
    fun completingATaskMarksItDoneInTheDatabase() = runBlocking {
        listOf(task("lunch", 12f), task("evening", 19f), task("breakfast", 8f)).forEach { repository.saveTask(it) }
        val lunch = day().filterIsInstance<TimedTask>().first { it.viewEntity.taskId == "lunch" }.viewEntity
        assertNull(lunch.completedAt)

        // as the timeline completes a one-off task: the stored task with a completion time, saved
        val stored = repository.observeTask(lunch.taskId).first()!!
        val doneAt = clock.now(DateTimeZone.UTC)
        repository.upsertTask(stored.copy(modifiedAt = doneAt, completedAt = doneAt).touch())

        val done = repository.getTaskById("lunch")!!
        assertEquals(doneAt.millis, done.completedAt!!.millis)
        assertTrue(day().filterIsInstance<TimedTask>().single { it.viewEntity.taskId == "lunch" }.viewEntity.isCompleted)
    }

    @Test
    fun completingARecurringTaskStoresTheDaysStep() = runBlocking {
        repository.saveTask(task("walk", 7f, recurring = true))
        val walk = withTimeout(10_000) { repository.observeRecurringTasks().first { it.isNotEmpty() } }.single()
        val entity = schedule.taskRepository.createTaskViewEntity("2026-03-02", walk, null, null, null, null)
        assertNull(repository.observeStep("walk", "2026-03-02").first())

        // no step stored for the day yet: one is made and saved completed
        val doneAt = clock.now(DateTimeZone.UTC)
        repository.upsertStep(schedule.stepFor(entity, "2026-03-02").copy(completedAt = doneAt))

        val step = repository.observeStep("walk", "2026-03-02").first()!!
        assertEquals(doneAt.millis, step.completedAt!!.millis)
        assertEquals(listOf(step), repository.observeSteps("walk").first())
        val updated = repository.observeRecurringTasks().first().single()
        assertTrue(schedule.taskRepository.createTaskViewEntity("2026-03-02", updated, null, null, null, null).isCompleted)
    }
}
