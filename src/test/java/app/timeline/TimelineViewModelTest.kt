/*
 * Robolectric tests that build the timeline view model from the application's dependency graph
 * over its real database and seed tasks for tomorrow and the days around it. They then check the
 * order of a day's rows, how completions are stored, that alarms are cancelled, how a day change
 * reaches the home view model, and that a task link opens the task sheet. The timeline must be
 * subscribed through timeline() before its state updates. Every read goes through await, which
 * sends snapshot notifications and runs the main looper until a condition holds, so assertions
 * only see state the view model's coroutines have already delivered.
 */
package app.timeline

import android.app.AlarmManager
import android.content.Context
import android.os.Looper
import androidx.compose.runtime.snapshots.Snapshot
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.di.AppComponent2
import app.di.AppComponent3
import app.home.HomeViewModel
import app.paywall3.RevenueCatHost
import app.theme.Theme
import app.theme.ThemeColor
import com.obvanex.StructuredApplication
import galsalia.EnergyLevel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import planner.task.AlertType
import planner.task.RecordMetadata
import planner.task.RecurringType
import planner.task.StructuredSymbol
import planner.task.Subtask
import planner.task.Task
import planner.task.TaskAlert
import planner.task.TaskType
import planner.task.WeekdayEnum
import java.time.Duration

/** The timeline as the application's graph builds it (TimelineViewModel, provider 20), over the real database. */
@RunWith(RobolectricTestRunner::class)
class TimelineViewModelTest {
    private val application = ApplicationProvider.getApplicationContext<StructuredApplication>()
    private val graph = application.componentHolder.get() as AppComponent2
    /**
     * A handle with no entries, so view models built from views start without any navigation
     * arguments.
     */
    private val views = AppComponent3(graph, AppComponent(graph), SavedStateHandle())
    private val tasks = graph.createDatabaseRepository()
    /**
     * The default day for seeded tasks, so their start alerts lie in the future and the timeline
     * must be moved off today to show them.
     */
    private val tomorrow = LocalDate.now().plusDays(1)

    init {
        RevenueCatHost.configure(application)
        // Allows exact alarms, so rescheduleAll registers the dentist's start alert with the
        // shadow alarm manager.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
    }

    /**
     * Sets every field explicitly. start is an hour of the day (10f is 10:00). For a weekly task,
     * startDay is a week before day and daysOfWeek holds day's weekday: Joda's dayOfWeek runs from
     * 1 (Monday) to 7 (Sunday), and % 7 turns Sunday into index 0 while every other day keeps its
     * number.
     */
    private fun task(id: String, start: Float, day: LocalDate = tomorrow, weekly: Boolean = false) = Task(
        id = id, createdAt = DateTime.now(), modifiedAt = DateTime.now(), isSyncDeleted = false,
        assumeRemoteRevision = "", replicationRevision = "1-a", type = TaskType.Normal, title = id,
        symbol = StructuredSymbol.DEFAULT, isSymbolSet = true, start = start, orderIndex = null, duration = 30,
        day = day.toString(), isInInbox = false, isAllDay = false, note = "", color = Theme(ThemeColor.Nature),
        recurringType = if (weekly) RecurringType.Weekly else RecurringType.Once, interval = if (weekly) 1 else 0,
        startDay = if (weekly) day.minusWeeks(1).toString() else "", endDay = "", dayOfMonth = 0,
        daysOfWeek = if (weekly) listOf(WeekdayEnum.values()[day.dayOfWeek % 7]) else emptyList(),
        completedAt = null, isDetached = false, alerts = emptyList(), energyLevel = EnergyLevel.Energizing,
        timezone = null, calendarDayIndex = null, isReminderDetached = false, isHidden = false, alertSound = null,
        subtasks = emptyList(), events = emptyList(), occurrences = emptyList(), metadata = RecordMetadata(),
    )

    /** The timeline as its screen holds it: subscribed to its day state. */
    private fun timeline() = (views.providerTwenty.get() as TimelineViewModel).also { vm ->
        vm.viewModelScope.launch { vm.timelineState.collect {} }
    }

    /** Lets the view models' work run (the main looper, and the snapshot changes a frame would send) until [read] gives a value. */
    private fun <T : Any> await(read: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            // Delivers Compose state written outside composition to its observers, as a frame
            // would.
            Snapshot.sendApplyNotifications()
            // Runs the tasks queued on the main looper, including any due within the next 50 ms of
            // shadow time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            read()?.let { return it }
            // Checked after the read, so a value that arrives on the last pass still counts; a
            // timeout throws IllegalStateException.
            check(System.currentTimeMillis() < end) { "timed out" }
            // Real time passes, so work running off the main thread, such as database queries, can
            // finish.
            Thread.sleep(20)
        }
    }

    /**
     * Waits until the state is a TimelineDay for [day] holding exactly [count] timed rows, and
     * ignores any items that are not TimedTask. With day(tomorrow, 3), a state that shows only two
     * rows keeps the wait going.
     */
    private fun TimelineViewModel.day(day: LocalDate, count: Int): List<TimelineTaskViewEntity> = await {
        (timelineState.value as? TimelineDay)?.takeIf { it.day == day.toString() }
            ?.items?.filterIsInstance<TimedTask>()?.map { it.viewEntity }?.takeIf { it.size == count }
    }

    @Test
    fun dayShowsItsTasksInOrderAndCompletingOneStoresItDoneAndCancelsItsAlarm() = runBlocking {
        // Reads the alarms the app has registered with the shadow alarm manager.
        val alarms = shadowOf(application.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        tasks.saveTask(task("lunch", 12f))
        tasks.saveTask(task("dentist", 10f))
        tasks.saveAlert(TaskAlert("a1", "dentist", AlertType.Start, null, null))
        // Dated a week back with weekly repetition on tomorrow's weekday, so it appears on
        // tomorrow's timeline as a recurring row.
        tasks.saveTask(task("walk", 8f, day = tomorrow.minusWeeks(1), weekly = true))
        // Lies on the day after tomorrow and must not appear among tomorrow's rows.
        tasks.saveTask(task("other-day", 9f, day = tomorrow.plusDays(1)))
        graph.createNetworkClient().rescheduleAll()
        // Only the dentist task has an alert, so one alarm is expected.
        assertEquals(1, alarms.scheduledAlarms.size)

        val timeline = timeline()
        timeline.selectDay(tomorrow.toString())
        val rows = timeline.day(tomorrow, 3)
        // Rows are sorted by start, 8 < 10 < 12, not by the order the tasks were saved.
        assertEquals(listOf("walk", "dentist", "lunch"), rows.map { it.taskId })

        // rows[1] is the dentist row; completing it must store completedAt and remove its one
        // alarm.
        timeline.setTaskCompleted(rows[1], true)
        assertNotNull(tasks.getTask("dentist")!!.completedAt)
        assertTrue(alarms.scheduledAlarms.isEmpty())
        // a series is done on the selected day only: that day's step is stored done
        timeline.setTaskCompleted(rows[0], true)
        // A series step is stored per series id and day, and it is that step that holds
        // completedAt.
        assertNotNull(tasks.observeStep("walk", tomorrow.toString()).first()!!.completedAt)
        // Waits until walk and dentist both show as done; lunch was never touched and stays open.
        assertEquals(listOf(true, true, false), await { timeline.day(tomorrow, 3).map { it.isCompleted }.takeIf { it[0] && it[1] } })
    }

    @Test
    fun movingBetweenDaysChangesTheTimelinesDayAndTheHomes() {
        // This test is not run in runBlocking, so the saves are wrapped here; the first task is
        // today's and the second is tomorrow's.
        runBlocking { tasks.saveTask(task("today", 9f, day = LocalDate.now())); tasks.saveTask(task("tomorrow", 9f)) }
        val timeline = timeline()
        val home = views.providerTen.get() as HomeViewModel
        // Built from the same views object as the timeline; collecting selectedDay keeps its
        // StateFlow updated.
        home.viewModelScope.launch { home.selectedDay.collect {} }

        // With no day selected, the timeline opens on today.
        assertEquals(listOf("today"), timeline.day(LocalDate.now(), 1).map { it.taskId })
        timeline.selectDay(tomorrow.toString())
        assertEquals(listOf("tomorrow"), timeline.day(tomorrow, 1).map { it.taskId })
        // The timeline's day change must reach the home view model.
        assertEquals(tomorrow, await { (home.selectedDay.value as DateTime).toLocalDate().takeIf { it == tomorrow } })
        // an empty day goes back to today
        timeline.selectDay("")
        assertEquals(listOf("today"), timeline.day(LocalDate.now(), 1).map { it.taskId })
    }

    @Test
    fun aTaskLinkSelectsItsDayOnTheTimelineAndOpensTheTasksSheet() {
        runBlocking { tasks.saveTask(task("dentist", 10f)); tasks.saveTask(task("lunch", 12f)) }
        // the home opened by a widget's task link posts it to the timeline's holder (graph provider 21)
        val link = SavedStateHandle(mapOf("homeAction" to "OpenTimeline", "source" to "Widget", "taskId" to "dentist", "taskDay" to tomorrow.toString()))
        // The result is not used; building this home view model with the link arguments is what
        // passes the link on.
        AppComponent3(graph, AppComponent(graph), link).providerTen.get() as HomeViewModel
        val timeline = timeline()

        // Waits until the link has opened the sheet.
        val sheet = await { timeline.uiStateFlow.value as? TaskSheet }
        assertEquals("dentist", sheet.details.task.taskId)
        assertEquals(tomorrow.toString(), (timeline.timelineState.value as TimelineDay).day)
        // the link is consumed: a dismissed sheet stays closed when the day changes
        timeline.uiStateFlow.value = HiddenSheet
        runBlocking { tasks.saveTask(task("walk", 8f)) }
        // The third task causes a new emission for tomorrow, and this waits until that emission
        // shows three rows.
        timeline.day(tomorrow, 3)
        // The new emission did not reapply the link.
        assertEquals(HiddenSheet, timeline.uiStateFlow.value)
    }

    @Test
    fun completingATaskFromItsSheetStoresItDoneAndShowsTheSheetDone() {
        runBlocking { tasks.saveTask(task("dentist", 10f)) }
        val timeline = timeline()
        timeline.selectDay(tomorrow.toString())
        // Opens the sheet on tomorrow's only row.
        timeline.showTaskSheet(timeline.day(tomorrow, 1).single())

        val sheet = timeline.uiStateFlow.value as TaskSheet
        sheet.details.completeTask(sheet.details.task, true)
        // the tree's TaskUpdateLambda shows the sheet again with the completed copy, and the task is stored done
        assertNotNull(await { (timeline.uiStateFlow.value as TaskSheet).details.task.completedAt })
        assertNotNull(await { runBlocking { tasks.getTask("dentist")!!.completedAt } })
    }

    @Test
    fun checkingASubtaskInTheSheetStoresItDoneAndShowsTheSheetWithItDone() {
        // The task gets one subtask, at order 0, and no completion time.
        runBlocking { tasks.saveTask(task("trip", 10f)); tasks.saveSubtask(Subtask("s1", "trip", "Pack the bag", 0, DateTime.now())) }
        val timeline = timeline()
        timeline.selectDay(tomorrow.toString())
        timeline.showTaskSheet(timeline.day(tomorrow, 1).single())

        val sheet = timeline.uiStateFlow.value as TaskSheet
        // Checks that single subtask through the sheet's callback.
        sheet.details.completeSubtask(sheet.details.task.subtasks.single(), true)
        // the tree's updateTaskCompletion: the subtask is stored done and the sheet shows the copy with it done
        assertNotNull(await { (timeline.uiStateFlow.value as TaskSheet).details.task.subtasks.single().completedAt })
        assertNotNull(await { runBlocking { tasks.getTask("trip")!!.subtasks.single().completedAt } })
    }
}
