package app.ui.content

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.database.migrations.DefaultSettings
import app.notifications.flow.EventBus
import app.notifications.flow.deleteOccurrences
import app.notifications.flow.loadRecent
import app.notifications.flow.occurrences
import app.theme.Theme
import app.theme.ThemeColor
import com.obvanex.database.StructuredDatabase
import galsalia.EnergyLevel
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
 * The editor's save path (its view model cannot come in yet, see README): a new task with a
 * title, a start and a duration is written through the task repository as the editor writes it
 * (saveTask) and read back from the database, by id and among the editor's recent tasks.
 */
@RunWith(RobolectricTestRunner::class)
class EditorSaveTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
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

    @After
    fun close() {
        database.close()
        context.deleteDatabase("structured-database")
    }

    private fun newTask(id: String, title: String, start: Float, duration: Int, created: DateTime) = Task(
        id = id, createdAt = created, modifiedAt = created, isSyncDeleted = false,
        assumeRemoteRevision = null, replicationRevision = "1-a", type = TaskType.Normal, title = title,
        symbol = StructuredSymbol.DEFAULT, isSymbolSet = false, start = start, orderIndex = null,
        duration = duration, day = "2026-03-02", isInInbox = false, isAllDay = false, note = "",
        color = Theme(ThemeColor.Nature), recurringType = RecurringType.Once, interval = 0,
        startDay = "", endDay = "", dayOfMonth = 0, daysOfWeek = emptyList(), completedAt = null,
        isDetached = false, alerts = emptyList(), energyLevel = EnergyLevel.Energizing,
        timezone = null, calendarDayIndex = null, isReminderDetached = false, isHidden = false,
        alertSound = null, subtasks = emptyList(), events = emptyList(), occurrences = emptyList(),
        metadata = RecordMetadata(),
    )

    @Test
    fun newTaskWithTitleStartAndDurationIsSavedAndReadBack() = runBlocking {
        val older = newTask("t0", "Coffee", 8f, 15, DateTime(2026, 3, 1, 7, 0))
        val task = newTask("t1", "Go running", 9.5f, 45, DateTime(2026, 3, 1, 8, 0))
        repository.saveTask(older)
        repository.saveTask(task)

        val read = withTimeout(10_000) { repository.getTask("t1") }!!
        assertEquals("Go running", read.title)
        assertEquals(9.5f, read.start)
        assertEquals(45, read.duration)
        // the editor's suggestions read the newest tasks first
        assertEquals(listOf("t1", "t0"), repository.loadRecent(5).first().map { it.id })
        assertEquals(listOf("t1"), repository.loadRecent(1).first().map { it.id })
        repository.deleteOccurrences("t1")
        assertTrue(repository.occurrences("t1").first().isEmpty())
    }
}
