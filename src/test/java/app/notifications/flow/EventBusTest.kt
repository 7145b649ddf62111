/*
 * Checks EventBus, the task repository, over a real Room StructuredDatabase with its three DAOs. A
 * stub SymbolLookup resolves only the default symbol. Tasks and subtasks are written through the
 * repository and read back through observeTasks and getTask, so both the Flow path and the direct
 * read are covered. Each test starts from an empty database file, because the file is closed and
 * deleted after every test.
 */
package app.notifications.flow

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.database.migrations.DefaultSettings
import app.theme.Theme
import app.theme.ThemeColor
import com.obvanex.database.StructuredDatabase
import galsalia.EnergyLevel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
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
import planner.task.Subtask
import planner.task.Task
import planner.task.TaskType
import symbols.SymbolLookup

/** Tasks written through the repository and read back through its Room Flows. */
@RunWith(RobolectricTestRunner::class)
class EventBusTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * A fixed time keeps the built tasks equal to the ones read back.
     */
    private val created = DateTime(2026, 3, 1, 8, 0)
    /**
     * The database is a named file, not in-memory, so it has to be deleted after each test.
     */
    private val database: StructuredDatabase =
        Room.databaseBuilder(context, StructuredDatabase::class.java, "structured-database")
            .addMigrations(DefaultSettings.defaultConfig)
            .fallbackToDestructiveMigration()
            .build()

    // the repository as the DI graph builds it, over the three DAOs of the main database
    private val repository = EventBus(
        database.taskDao(), database.recurringDao(), database.alertDao(),
        SymbolLookup { id -> StructuredSymbol.DEFAULT.takeIf { it.id == id } },
        Dispatchers.IO, Dispatchers.Default,
    )

    /**
     * Deleting the file stops one test's rows from appearing in the next.
     */
    @After
    fun close() {
        database.close()
        context.deleteDatabase("structured-database")
    }

    private fun task(id: String, title: String) = Task(
        id = id, createdAt = created, modifiedAt = created, isSyncDeleted = false,
        assumeRemoteRevision = "", replicationRevision = "1-a", type = TaskType.Normal, title = title,
        symbol = StructuredSymbol.DEFAULT, isSymbolSet = true, start = 9.5f, orderIndex = null,
        duration = 30, day = "2026-03-02", isInInbox = false, isAllDay = false, note = "",
        color = Theme(ThemeColor.Nature), recurringType = RecurringType.Once, interval = 1,
        startDay = "", endDay = "", dayOfMonth = 0, daysOfWeek = emptyList(), completedAt = null,
        isDetached = false, alerts = emptyList(), energyLevel = EnergyLevel.Energizing,
        timezone = null, calendarDayIndex = null, isReminderDetached = false, isHidden = false,
        alertSound = null, subtasks = emptyList(), events = emptyList(), occurrences = emptyList(),
        metadata = RecordMetadata(),
    )

    /**
     * The subtask is saved apart from the task but read back inside it.
     */
    @Test
    fun taskWithSubtaskCreatedThroughTheRepositoryReadsBackThroughItsFlow() = runBlocking {
        // The subtask belongs to t1 by its second argument.
        val subtask = Subtask("s1", "t1", "Pack the bag", 0, created)
        repository.saveTask(task("t1", "Go running"))
        repository.saveSubtask(subtask)

        // Waits for the first non-empty emission, so an early empty list is skipped; single()
        // fails on more than one task.
        val read = withTimeout(10_000) { repository.observeTasks().first { it.isNotEmpty() } }.single()
        // The task is equal to the one saved except that its subtasks list now holds the saved
        // subtask.
        assertEquals(task("t1", "Go running").copy(subtasks = listOf(subtask)), read)
        // The direct read gives the same task as the Flow.
        assertEquals(read, repository.getTask("t1"))
    }

    @Test
    fun updateAndDeleteThroughTheRepositoryShowInItsFlow() = runBlocking {
        repository.saveTask(task("t1", "Go running"))
        // UNLIMITED capacity means send never suspends, so the collector cannot fall behind the
        // database.
        val seen = Channel<List<Task>>(Channel.UNLIMITED)
        // The collector runs on Default because the runBlocking thread is busy waiting in next.
        val watching = launch(Dispatchers.Default) { repository.observeTasks().collect { seen.send(it) } }
        // Skips emissions until one passes check, so repeated or in-between lists do not fail the
        // test.
        suspend fun next(check: (List<Task>) -> Boolean) = withTimeout(10_000) {
            var tasks = seen.receive()
            while (!check(tasks)) tasks = seen.receive()
            tasks
        }
        next { it.map(Task::title) == listOf("Go running") }

        repository.saveTask(task("t1", "Go swimming"))
        next { it.map(Task::title) == listOf("Go swimming") }

        repository.dispatch("t1")
        next { it.isEmpty() }
        // Without the cancel, the collector would never end and runBlocking would not return.
        watching.cancel()
    }

    @Test
    fun aTouchedEditCarriesTheNextRevisionNumber() = runBlocking {
        // touch runs on a task whose own revision is 3 and whose assumed remote revision is 5.
        val edited = task("t1", "Go running").copy(replicationRevision = "3-a", assumeRemoteRevision = "5-b").touch()
        repository.saveTask(edited)

        // The stored revision is expected to start at 6, one above the 5 in assumeRemoteRevision.
        assertTrue(repository.getTask("t1")!!.replicationRevision.startsWith("6-"))
    }
}
