package app.flow

import android.content.Context
import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.callbacks.Serializer
import app.database.migrations.DefaultSettings
import app.datetime.ContextHolder
import app.datetime.TimeFormatter
import app.datetime.TimelineEntryFactory
import app.notifications.flow.EventBus
import app.prefs.UserPreferencesStore
import app.theme.Theme
import app.theme.ThemeColor
import app.timeline.GroupTasksByDay
import app.timeline.TimedTask
import app.ui.content.ScheduleRepository
import com.obvanex.database.StructuredDatabase
import galsalia.EnergyLevel
import io.sentry.hints.i_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import planner.task.RecordMetadata
import planner.task.RecurringType
import planner.task.StructuredSymbol
import planner.task.Task
import planner.task.TaskType
import symbols.SymbolLookup

/** The inbox (TasksViewModel) over the real Room database and task repository, and the timeline's day read. */
@RunWith(RobolectricTestRunner::class)
class InboxToTimelineTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val database = Room.databaseBuilder(context, StructuredDatabase::class.java, "structured-database")
        .addMigrations(DefaultSettings.defaultConfig).fallbackToDestructiveMigration().build()
    private val repository = EventBus(
        database.taskDao(), database.recurringDao(), database.alertDao(),
        SymbolLookup { id -> StructuredSymbol.DEFAULT.takeIf { it.id == id } }, Dispatchers.IO, Dispatchers.Default,
    )
    private val clock = TimeFormatter(null, ContextHolder(context))
    private val preferences = UserPreferencesStore(
        PreferenceDataStoreFactory.create(scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)) {
            context.preferencesDataStoreFile("user_preferences")
        },
        clock, Serializer(context.getSharedPreferences("preferences", Context.MODE_PRIVATE)),
    )
    private val schedule = ScheduleRepository(clock, i_2(14), TimelineEntryFactory(clock), Dispatchers.Default)
    // as the DI graph builds it (SwitchingProvider case 11); the reminder scheduler and the day store are not read
    private val inbox = TasksViewModel(repository, TaskViewMapper(preferences, 0), clock, null, null, Dispatchers.Default)

    @After
    fun close() {
        database.close()
        context.deleteDatabase("structured-database")
    }

    private fun <T> awaitMain(read: () -> T, until: (T) -> Boolean): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val value = read()
            if (until(value) || System.currentTimeMillis() > end) return value
            Thread.sleep(20)
        }
    }

    private suspend fun timeline(day: String): List<String> {
        val tasks = repository.observeTasks().first()
        return GroupTasksByDay(mapOf(day to tasks), schedule)().getValue(day).filterIsInstance<TimedTask>().map { it.viewEntity.taskId }
    }

    @Test
    fun inboxTaskLeavesTheInboxForTheDaysTimelineOnceScheduled() = runBlocking {
        val created = DateTime(2026, 3, 1, 8, 0)
        val task = Task(
            id = "groceries", createdAt = created, modifiedAt = created, isSyncDeleted = false,
            assumeRemoteRevision = "", replicationRevision = "1-a", type = TaskType.Normal, title = "Groceries",
            symbol = StructuredSymbol.DEFAULT, isSymbolSet = true, start = 0f, orderIndex = 0, duration = 30,
            day = "2026-03-02", isInInbox = true, isAllDay = false, note = "", color = Theme(ThemeColor.Nature),
            recurringType = RecurringType.Once, interval = 0, startDay = "", endDay = "", dayOfMonth = 0,
            daysOfWeek = emptyList(), completedAt = null, isDetached = false, alerts = emptyList(),
            energyLevel = EnergyLevel.Energizing, timezone = null, calendarDayIndex = null, isReminderDetached = false,
            isHidden = false, alertSound = null, subtasks = emptyList(), events = emptyList(), occurrences = emptyList(),
            metadata = RecordMetadata(),
        )
        repository.saveTask(task)

        val listed = awaitMain({ inbox.inbox.value }) { it.isNotEmpty() }
        assertEquals(listOf("Groceries"), listed.map { it.title })
        assertTrue(timeline("2026-03-02").isEmpty())

        // Scheduling from the inbox: its row opens the editor ("EDIT", DispatchAction kind 3), whose
        // view model is not in the build; the stored result is what its save writes: a day and a start.
        val stored = repository.getTask(listed.single().id)!!
        repository.saveTask(stored.copy(isInInbox = false, day = "2026-03-02", start = 9f).touch())

        assertTrue(awaitMain({ inbox.inbox.value }) { it.isEmpty() }.isEmpty())
        assertEquals(listOf("groceries"), timeline("2026-03-02"))
    }
}
