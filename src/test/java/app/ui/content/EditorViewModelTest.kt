/*
 * Robolectric tests that build the editor and symbol search view models from the application's
 * dependency graph, with screen arguments in a SavedStateHandle, send them actions as the screens
 * do, and check what the database and alarm manager hold afterwards. newTask keeps the order the
 * editor needs. It waits for Empty, types a name and runs Empty's callback so the task exists and
 * the state becomes EditTask. It then sends the time, duration and any extra actions, waits until
 * EditTask shows them, and runs its callback to save, which ends in Finish. Every step waits
 * through await, which runs the main looper until a read gives a value.
 */
package app.ui.content

import android.app.AlarmManager
import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.di.AppComponent2
import app.di.AppComponent3
import app.notifications.flow.occurrence
import app.paywall3.RevenueCatHost
import app.search.SearchResult
import app.search.SymbolsByCategory
import app.search.SymbolsSearchViewModel
import app.theme.Theme
import app.theme.ThemeColor
import app.time.formatDay
import com.obvanex.StructuredApplication
import galsalia.EnergyLevel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.joda.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import planner.task.DeleteAnswer
import planner.task.RecordMetadata
import planner.task.RecurringType
import planner.task.StructuredSymbol
import planner.task.Task
import planner.task.TaskType
import planner.task.isReplaced
import planner.task.replacementTaskId
import java.time.Duration

/** The task editor and the symbol picker, driven through their view models as the screens drive them. */
@RunWith(RobolectricTestRunner::class)
class EditorViewModelTest {
    private val application = ApplicationProvider.getApplicationContext<StructuredApplication>()
    private val graph = application.componentHolder.get() as AppComponent2
    private val repository = graph.createDatabaseRepository()
    /**
     * Midnight tomorrow, so withTime gives exact alarm times and formatDay gives the editor's day
     * argument.
     */
    private val tomorrow = DateTime.now().plusDays(1).withTimeAtStartOfDay()

    init {
        RevenueCatHost.configure(application)
    }

    /**
     * Every view model built from this object reads the given pairs as its arguments, such as
     * "selectedDayParam".
     */
    private fun views(vararg args: Pair<String, Any?>) = AppComponent3(graph, AppComponent(graph), SavedStateHandle(mapOf(*args)))

    private fun editor(vararg args: Pair<String, Any?>) = views(*args).providerSeven.get() as EditorViewModel

    private fun <T : Any> await(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            value()?.let { return it }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        // Reads once more after the deadline, so a late value still counts; otherwise checkNotNull
        // throws "timed out".
        return checkNotNull(value()) { "timed out" }
    }

    /**
     * Waits for an EditTask state whose bundle passes [done] and returns that state.
     */
    private fun EditorViewModel.edit(done: (EditorTaskViewEntity) -> Boolean) =
        await { (_uiState.value as? EditTask)?.takeIf { done(it.bundle) } }

    /** Types a title into a new editor on tomorrow, picks the start and duration and [more]; saves it; gives its id. */
    private fun newTask(
        title: String, start: LocalTime, minutes: Int,
        more: List<EditorAction> = emptyList(), done: (EditorTaskViewEntity) -> Boolean = { true },
    ): String {
        val editor = editor("selectedDayParam" to formatDay(tomorrow))
        await { editor._uiState.value as? Empty }
        editor.onAction(TaskName(title))
        // Running Empty's callback once the name is in creates the task; the next EditTask carries
        // its id.
        await { (editor._uiState.value as? Empty)?.takeIf { it.taskName == title } }.callback()
        val id = editor.edit { true }.bundle.id
        // The hour and minute from start, then 0.
        editor.onAction(PickedTime(start.hourOfDay, start.minuteOfHour, 0))
        editor.onAction(DurationSelectedOnPicker(minutes))
        more.forEach(editor::onAction)
        // Saves only once the picked start, the duration and [done] show in the bundle, so the
        // save includes them.
        editor.edit { it.startTime == start && it.duration == minutes && done(it) }.callback()
        // Finish in the save state marks the save as complete.
        await { editor._saveState.value as? Finish }
        return id
    }

    @Test
    fun aNewTaskTypedInIsSavedAndReadBack() {
        val id = newTask("Go running", LocalTime(9, 30), 45)
        val saved = runBlocking { repository.getTask(id) }!!
        // A start of 9:30 is stored as 9.5f hours and a duration of 45 minutes, on tomorrow's
        // formatted day.
        assertEquals(listOf("Go running", 9.5f, 45, formatDay(tomorrow)), listOf(saved.title, saved.start, saved.duration, saved.day))
    }

    @Test
    fun aSubtaskAddedAndTypedInIsSavedWithTheTask() {
        // Once the added subtask appears, its text state is set to "Passport" before the save goes
        // ahead.
        val id = newTask("Pack", LocalTime(18, 0), 20, listOf(AddSubtask)) { task ->
            task.subtasks.singleOrNull()?.also { it.initialTextState.value = "Passport" } != null
        }
        assertEquals(listOf("Passport"), runBlocking { repository.getTask(id) }!!.subtasks.map { it.title })
    }

    @Test
    fun aTimePickedBeforeTheTaskExistsIsRefusedAndTheTypedNameStays() {
        val editor = editor("selectedDayParam" to formatDay(tomorrow))
        await { editor._uiState.value as? Empty }
        editor.onAction(TaskName("Read"))
        // Sent before Empty's callback has created the task, so the state stays Empty and keeps
        // the name.
        editor.onAction(PickedTime(9, 0, 0))
        assertEquals("Read", await { (editor._uiState.value as? Empty)?.takeIf { it.taskName == "Read" } }.taskName)
    }

    @Test
    fun anAlertAddedInTheEditorIsScheduledAsAnAlarm() {
        // Without this, alarms would not be registered and the list below would not match.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // Waits until the 15-minute alert is in the bundle before saving.
        newTask("Dentist", LocalTime(10, 0), 30, listOf(AddOffsetAlert(15))) { it.alerts.any { a -> a.offset == 15 } }
        val alarms = shadowOf(application.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        // the added alert, beside the new task's default start and end alerts
        assertEquals(
            listOf(tomorrow.withTime(9, 45, 0, 0).millis, tomorrow.withTime(10, 0, 0, 0).millis, tomorrow.withTime(10, 30, 0, 0).millis),
            alarms.scheduledAlarms.map { it.triggerAtTime }.sorted(),
        )
    }

    @Test
    fun editingOnlyThisOccurrenceLeavesTheSeries() {
        val now = DateTime.now()
        runBlocking {
            // A daily series "s1" starting today at 7:00 for 15 minutes, so tomorrow holds one of
            // its occurrences.
            repository.saveTask(
                Task(
                    id = "s1", createdAt = now, modifiedAt = now, isSyncDeleted = false, assumeRemoteRevision = null,
                    replicationRevision = "1-a", type = TaskType.Normal, title = "Stretch",
                    symbol = StructuredSymbol.DEFAULT, isSymbolSet = true, start = 7f, orderIndex = null, duration = 15,
                    day = formatDay(now), isInInbox = false, isAllDay = false, note = "", color = Theme(ThemeColor.Nature),
                    recurringType = RecurringType.Daily, interval = 1, startDay = formatDay(now), endDay = "", dayOfMonth = 0,
                    daysOfWeek = emptyList(), completedAt = null, isDetached = false, alerts = emptyList(),
                    energyLevel = EnergyLevel.Energizing, timezone = null, calendarDayIndex = null,
                    isReminderDetached = false, isHidden = false, alertSound = null, subtasks = emptyList(),
                    events = emptyList(), occurrences = emptyList(), metadata = RecordMetadata(),
                ),
            )
        }
        val day = formatDay(tomorrow)
        // The EDIT status with a taskId opens the existing series on tomorrow's occurrence.
        val editor = editor("taskId" to "s1", "editorStatusParam" to "EDIT", "selectedDayParam" to day)
        editor.edit { true }
        editor.onAction(TaskName("Stretch longer"))
        // Waits until the new name has reached the bundle before saving.
        editor.edit { it.name == app.text4.Text("Stretch longer") }.callback()
        // Saving a recurring task asks which occurrences to change, so the answer is only sent
        // once that dialog state appears.
        await { editor._saveState.value as? NavEvent.ShowAnswerDialog }
        editor.onAction(UpdateRecurringTask(DeleteAnswer.OnlyThis))
        await { editor._saveState.value as? Finish }

        runBlocking {
            val series = repository.getTask("s1")!!
            // The series keeps its old title and its daily repetition.
            assertEquals(listOf("Stretch", RecurringType.Daily), listOf(series.title, series.recurringType))
            val occurrence = repository.occurrence("s1", day).first()!!
            // Tomorrow's occurrence is marked replaced, and its replacement is a one-time task on
            // that day with the new title.
            assertTrue(occurrence.isReplaced)
            val single = repository.getTask(occurrence.replacementTaskId!!)!!
            assertEquals(listOf("Stretch longer", RecurringType.Once, day), listOf(single.title, single.recurringType, single.day))
        }
    }

    @Test
    fun aSymbolFoundByAWordIsSetOnTheTask() {
        val symbols = views().providerNineteen.get() as SymbolsSearchViewModel
        // All symbols across the categories, read before any query is set.
        val all = await { (symbols.uiState.value as? SymbolsByCategory)?.symbolsByCategory?.values?.flatten() }
        symbols.searchQuery.value = "sport"
        // Waits until the query has produced a search result.
        val found = await { (symbols.uiState.value as? SearchResult)?.symbols }
        assertEquals(9, all.size)
        // Nine symbols in all, and "sport" matches these three.
        assertEquals(setOf("figure.run", "figure.walk", "dumbbell"), found.map { it.id }.toSet())

        // the picked symbol comes back to the editor as "id:icon" (SymbolKeyLoader)
        val picked = found.single { it.id == "figure.run" }
        // Saves only once the bundle shows the picked symbol as set.
        val id = newTask("Jog", LocalTime(8, 0), 30, listOf(UpdateIcon(picked.id, picked.icon))) { it.isSymbolSet && it.symbol.id == picked.id }
        // The stored symbol pairs the id with its icon name.
        assertEquals(StructuredSymbol("figure.run", "directions_run"), runBlocking { repository.getTask(id) }!!.symbol)
    }
}
