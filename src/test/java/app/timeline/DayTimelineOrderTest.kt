/*
 * Stores five tasks for 2026-03-02 whose start values fall before, inside and after that day, one
 * of them in another timezone. It sorts them with DayTaskComparator and checks both the resulting
 * order and the times timeCalculator.o reports for each task. The test forces the default JVM and
 * Joda zones to UTC so the expected times do not depend on the machine. close() restores those
 * zones and deletes the database file so later tests start clean.
 */
package app.timeline

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.database.migrations.DefaultSettings
import app.notifications.flow.EventBus
import app.theme.Theme
import app.theme.ThemeColor
import com.obvanex.database.StructuredDatabase
import galsalia.EnergyLevel
import io.sentry.hints.i_2
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import planner.task.RecordMetadata
import planner.task.RecurringType
import planner.task.StructuredSymbol
import planner.task.Task
import planner.task.TaskType
import symbols.SymbolLookup

/** A day's tasks, stored through the repository, come out of the timeline's day ordering by time. */
@RunWith(RobolectricTestRunner::class)
class DayTimelineOrderTest {
    /**
     * The context, database file name and repository wiring match DayScheduleTest, so deleting the
     * file in close() is what keeps the two classes from seeing each other's tasks.
     */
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
    /**
     * Both defaults are captured at construction, before the test changes them, so close() can put
     * them back.
     */
    private val zone = TimeZone.getDefault()
    private val jodaZone = DateTimeZone.getDefault()

    @After
    fun close() {
        database.close()
        context.deleteDatabase("structured-database")
        // Both defaults are restored because Joda keeps its own default zone, separate from
        // java.util.TimeZone.
        TimeZone.setDefault(zone)
        DateTimeZone.setDefault(jodaZone)
    }

    /**
     * timezone defaults to null. Only the Tokyo task passes a zone name.
     */
    private fun task(id: String, start: Float, timezone: String? = null) = Task(
        id = id, createdAt = created, modifiedAt = created, isSyncDeleted = false,
        assumeRemoteRevision = "", replicationRevision = "1-a", type = TaskType.Normal, title = id,
        symbol = StructuredSymbol.DEFAULT, isSymbolSet = true, start = start, orderIndex = null,
        duration = 30, day = "2026-03-02", isInInbox = false, isAllDay = false, note = "",
        color = Theme(ThemeColor.Nature), recurringType = RecurringType.Once, interval = 0,
        startDay = "", endDay = "", dayOfMonth = 0, daysOfWeek = emptyList(), completedAt = null,
        isDetached = false, alerts = emptyList(), energyLevel = EnergyLevel.Energizing,
        timezone = timezone, calendarDayIndex = null, isReminderDetached = false, isHidden = false,
        alertSound = null, subtasks = emptyList(), events = emptyList(), occurrences = emptyList(),
        metadata = RecordMetadata(),
    )

    @Test
    fun dayTasksComeOutInTimeOrder() = runBlocking {
        // Both defaults are set, so every collaborator that reads either zone agrees on UTC.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        DateTimeZone.setDefault(DateTimeZone.UTC)
        // 14:00; 01:00 of the next day (start 25); 09:00 in Tokyo (00:00 UTC); 08:00; 23:00 of
        // the day before (start -1)
        listOf(
            task("afternoon", 14f), task("after-midnight", 25f), task("tokyo", 9f, "Asia/Tokyo"),
            task("morning", 8f), task("evening-before", -1f),
        ).forEach { repository.saveTask(it) }
        // The test waits for the emission holding all five saved tasks, and fails after 10 seconds
        // rather than hanging.
        val day = withTimeout(10_000) { repository.observeTasks().first { it.size == 5 } }

        // the timeline's day ordering (GroupTasksByDay) with the time calculator of the graph
        val timeCalculator = i_2(14)
        // The comparator is given the day string the tasks belong to, and sortedWith sorts a copy
        // of the list.
        val ordered = day.sortedWith(DayTaskComparator("2026-03-02", timeCalculator))

        // The expected order follows real instants, not raw start values. Sorting by start alone
        // would give -1, 8, 9, 14, 25 and put morning before tokyo.
        assertEquals(
            listOf("evening-before", "tokyo", "morning", "afternoon", "after-midnight"),
            ordered.map(Task::id),
        )
        // The reported times rise in the same order as the sorted list, so the comparator and o
        // agree on each task's position.
        assertEquals(
            listOf("2026-03-01T23:00", "2026-03-02T00:00", "2026-03-02T08:00", "2026-03-02T14:00", "2026-03-03T01:00"),
            ordered.map { timeCalculator.o(it, "2026-03-02").toString("yyyy-MM-dd'T'HH:mm") },
        )
    }
}
