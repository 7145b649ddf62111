/*
 * Drives three view models from the application's own dependency graph over its real database: the
 * inbox, the timeline and the editor. Three inbox tasks for tomorrow are saved, and the inbox's
 * order is checked. The timeline then selects tomorrow, and the editor opens one task, makes it a
 * timed task at 09:00 and saves it. Every observed value is read through await, which flushes
 * Compose snapshot notifications and idles the Robolectric main looper between reads, so work
 * posted to the main thread keeps moving while the test polls.
 */
package app.flow

import android.os.Looper
import androidx.compose.runtime.snapshots.Snapshot
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.di.AppComponent2
import app.di.AppComponent3
import app.paywall3.RevenueCatHost
import app.theme.Theme
import app.theme.ThemeColor
import app.timeline.TimedTask
import app.timeline.TimelineDay
import app.timeline.TimelineViewModel
import app.ui.content.EditTask
import app.ui.content.EditorAction
import app.ui.content.EditorViewModel
import app.ui.content.NavEvent
import com.obvanex.StructuredApplication
import galsalia.EnergyLevel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import planner.task.RecordMetadata
import planner.task.RecurringType
import planner.task.StructuredSymbol
import planner.task.Task
import planner.task.TaskType
import java.time.Duration

/** The inbox (TasksViewModel, provider 11) as the application's graph builds it, and scheduling a task out of it. */
@RunWith(RobolectricTestRunner::class)
class InboxTest {
    /**
     * The cast to AppComponent2 throws a ClassCastException if the holder returns a different
     * graph type.
     */
    private val application = ApplicationProvider.getApplicationContext<StructuredApplication>()
    private val graph = application.componentHolder.get() as AppComponent2
    /**
     * LocalDate.toString gives the ISO yyyy-MM-dd form, the same string stored as each task's day
     * and compared with TimelineDay.day.
     */
    private val tomorrow = LocalDate.now().plusDays(1).toString()

    /**
     * JUnit builds a new instance for each test, so this configure call runs before every test
     * body and before any view model is built.
     */
    init {
        RevenueCatHost.configure(application)
    }

    /**
     * Each call builds a fresh AppComponent3 over the shared graph, and the pairs become the view
     * model's SavedStateHandle entries.
     */
    private fun views(vararg arguments: Pair<String, String>) =
        AppComponent3(graph, AppComponent(graph), SavedStateHandle(mapOf(*arguments)))

    /**
     * Polls for up to 20 seconds and returns the first non-null read; past the deadline, check
     * throws IllegalStateException("timed out"). The 50 ms idle advances the main looper's clock,
     * while the 20 ms sleep gives real time to background dispatchers.
     */
    private fun <T : Any> await(read: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            read()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /**
     * Gives null until the state is a TimelineDay for tomorrow, so await keeps polling. An empty
     * list is not null, so it returns at once when that day shows no timed tasks.
     */
    private fun TimelineViewModel.rows() = await {
        (timelineState.value as? TimelineDay)?.takeIf { it.day == tomorrow }?.items?.filterIsInstance<TimedTask>()
    }

    /**
     * Only the id, title, order index and creation time vary; every task is a 30-minute,
     * non-all-day inbox task on tomorrow.
     */
    private fun inboxTask(id: String, title: String, orderIndex: Int?, created: DateTime) = Task(
        id = id, createdAt = created, modifiedAt = created, isSyncDeleted = false,
        assumeRemoteRevision = "", replicationRevision = "1-a", type = TaskType.Normal, title = title,
        symbol = StructuredSymbol.DEFAULT, isSymbolSet = true, start = 0f, orderIndex = orderIndex, duration = 30,
        day = tomorrow, isInInbox = true, isAllDay = false, note = "", color = Theme(ThemeColor.Nature),
        recurringType = RecurringType.Once, interval = 0, startDay = "", endDay = "", dayOfMonth = 0,
        daysOfWeek = emptyList(), completedAt = null, isDetached = false, alerts = emptyList(),
        energyLevel = EnergyLevel.Energizing, timezone = null, calendarDayIndex = null,
        isReminderDetached = false, isHidden = false, alertSound = null, subtasks = emptyList(),
        events = emptyList(), occurrences = emptyList(), metadata = RecordMetadata(),
    )

    @Test
    fun anInboxTaskScheduledInTheEditorLeavesTheInboxForItsDaysTimeline() {
        // Taken once, so Groceries and Dentist share a creation time and Laundry is five minutes
        // older.
        val created = DateTime.now()
        runBlocking {
            // runBlocking makes all three saves finish before any view model reads the database.
            val repository = graph.createDatabaseRepository()
            repository.saveTask(inboxTask("groceries", "Groceries", 1, created))
            repository.saveTask(inboxTask("laundry", "Laundry", 1, created.minusMinutes(5)))
            repository.saveTask(inboxTask("dentist", "Dentist", 0, created))
        }
        // The await below waits for all three rows, so an early partial emission cannot fail the
        // check. Dentist has index 0. Laundry and Groceries tie at 1, and Laundry's earlier
        // creation puts it first.
        val inbox = views().providerEleven.get() as TasksViewModel
        // the inbox's order (the tree's list state): order index, then creation time
        assertEquals(listOf("Dentist", "Laundry", "Groceries"), await { inbox.inbox.value.map { it.title }.takeIf { it.size == 3 } })
        val timeline = views().providerTwenty.get() as TimelineViewModel
        // Keeps a collector on timelineState for the rest of the test; reading value alone adds no
        // subscriber.
        timeline.viewModelScope.launch { timeline.timelineState.collect {} }
        // Selecting tomorrow is what lets rows() stop returning null.
        timeline.selectDay(tomorrow)
        // a task in the inbox has no place in its day's timeline
        assertEquals(emptyList<TimedTask>(), timeline.rows())

        // scheduling: the editor opens the inbox task added to the day, made a timed task at 09:00, and saves
        val editor = views("taskId" to "groceries", "editorStatusParam" to "ADD", "selectedDayParam" to tomorrow)
            .providerSeven.get() as EditorViewModel
        // The editor must reach EditTask before actions are sent; the cast at the button press
        // would throw on any other state.
        await { editor._uiState.value as? EditTask }
        // The next await confirms the bundle has left the inbox before a start time is set on it.
        editor.onAction(EditorAction.ShowAsTimedTask)
        await { (editor._uiState.value as? EditTask)?.takeIf { !it.bundle.isInInbox } }
        editor.startTimeSelected(LocalTime(9, 0), 0)
        (editor._uiState.value as EditTask).buttonAction()
        // NavEvent.Close on the save state marks the save as finished, so the checks below read
        // stored data.
        await { editor._saveState.value as? NavEvent.Close }

        // Groceries drops out, and the other two keep their order.
        await { inbox.inbox.value.map { it.title }.takeIf { it == listOf("Dentist", "Laundry") } }
        // single() fails if more than one timed row appears for tomorrow.
        val row = await { timeline.rows().takeIf { it.isNotEmpty() } }.single().viewEntity
        // Comparing a pair reports both the id and the hour in one failure message.
        assertEquals("groceries" to 9, row.taskId to row.startTime.hourOfDay)
    }
}
