package app.timeline

import android.Manifest
import android.os.Looper
import androidx.activity.compose.setContent
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.filterToOne
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent2
import app.paywall3.RevenueCatHost
import app.theme.Theme
import app.theme.ThemeColor
import com.obvanex.MainActivity
import com.obvanex.StructuredApplication
import galsalia.DailyEnergyLevel
import galsalia.EnergyLevel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import planner.task.RecordMetadata
import planner.task.RecurringType
import planner.task.StructuredSymbol
import planner.task.Task
import planner.task.TaskType
import planner.task.WeekdayEnum
import java.time.Duration

/** The day timeline screen, the tree's (AppUtils.homeScreen over homeScaffold, its top bar CalendarTopBar and the day pager homeTimeline, as the graph's SymbolListContent calls it; its task sheet the tree's LazyColumnContent and TaskSheetContent) in MainActivity, over the graph's view model and the real database. */
@RunWith(RobolectricTestRunner::class)
class TimelineScreenTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val application = ApplicationProvider.getApplicationContext<StructuredApplication>()
    private val graph = application.componentHolder.get() as AppComponent2
    private val tasks = graph.createDatabaseRepository()
    private val tomorrow = LocalDate.now().plusDays(1)
    private val opened = mutableListOf<List<Any?>>()

    init {
        shadowOf(application).grantPermissions(Manifest.permission.INTERNET)
        RevenueCatHost.configure(application)
    }

    private fun task(id: String, start: Float, duration: Int = 30, level: EnergyLevel = EnergyLevel.Neutral, weekly: Boolean = false) = Task(
        id = id, createdAt = DateTime.now(), modifiedAt = DateTime.now(), isSyncDeleted = false,
        assumeRemoteRevision = "", replicationRevision = "1-a", type = TaskType.Normal, title = id,
        symbol = StructuredSymbol.DEFAULT, isSymbolSet = true, start = start, orderIndex = null, duration = duration,
        day = (if (weekly) tomorrow.minusWeeks(1) else tomorrow).toString(), isInInbox = false, isAllDay = false,
        note = "", color = Theme(ThemeColor.Nature),
        recurringType = if (weekly) RecurringType.Weekly else RecurringType.Once, interval = if (weekly) 1 else 0,
        startDay = if (weekly) tomorrow.minusWeeks(1).toString() else "", endDay = "", dayOfMonth = 0,
        daysOfWeek = if (weekly) listOf(WeekdayEnum.values()[tomorrow.dayOfWeek % 7]) else emptyList(),
        completedAt = null, isDetached = false, alerts = emptyList(), energyLevel = level,
        timezone = null, calendarDayIndex = null, isReminderDetached = false, isHidden = false, alertSound = null,
        subtasks = emptyList(), events = emptyList(), occurrences = emptyList(), metadata = RecordMetadata(),
    )

    /** Shows the timeline in the activity, as the home graph's "timeline" route does, and moves to tomorrow by the top bar's calendar. */
    private fun showTomorrow() {
        showDay(tomorrow)
        rule.waitUntil(10_000) { rows().isNotEmpty() }
    }

    /** Shows the timeline in the activity and picks [day] in the top bar's calendar. */
    private fun showDay(day: LocalDate) {
        rule.waitForIdle()
        rule.runOnUiThread {
            rule.activity.setContent {
                G6.AppTheme(false, Theme(ThemeColor.Nature)) {
                    SymbolListContent(currentWindowAdaptiveInfo(), mutableStateOf(false)) { id, status, day, ai ->
                        opened += listOf(id, status, day, ai)
                    }
                }
            }
        }
        // the top bar's calendar (the tree's CalendarTopBar and its date picker) picks tomorrow
        rule.waitUntil(10_000) { rule.onAllNodes(hasContentDescription("Select date")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithContentDescription("Select date").performClick()
        rule.onNodeWithContentDescription("Switch to text input mode").performClick()
        rule.onNodeWithText("Date").performTextReplacement(day.toString("MMddyyyy"))
        rule.onNodeWithText("OK").performClick()
    }

    /** The task rows' titles, top to bottom. */
    private fun rows() = rule.onAllNodes(hasContentDescription("Complete ", substring = true)).fetchSemanticsNodes()
        .map { it.config[SemanticsProperties.ContentDescription].single().removePrefix("Complete ") }

    /** Lets the view model's work run (the main looper) until [check] holds. */
    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    @Test
    fun theTimelineShowsTheDaysTasksInOrderAndCompletingOneStoresItDone() {
        runBlocking {
            tasks.saveTask(task("lunch", 12f))
            tasks.saveTask(task("dentist", 10f))
            tasks.saveTask(task("walk", 8f, weekly = true))
        }
        showTomorrow()
        rule.waitUntil(10_000) { rows().size == 3 }
        assertEquals(listOf("walk", "dentist", "lunch"), rows())
        // the header names the day shown
        rule.onNodeWithText(DateTimeFormat.longDate().print(tomorrow)).assertExists()

        rule.onNodeWithContentDescription("Complete dentist").performClick()
        waitFor { runBlocking { tasks.getTask("dentist")!!.completedAt != null } }
        // a series is completed on the day shown: that day's step is stored done
        rule.onNodeWithContentDescription("Complete walk").performClick()
        waitFor { runBlocking { tasks.observeStep("walk", tomorrow.toString()).first()?.completedAt != null } }
        assertNull(runBlocking { tasks.getTask("walk")!!.completedAt })
    }

    @Test
    fun anOpenedTaskGoesToTheEditorAndDeletingAnOccurrenceKeepsTheSeries() {
        runBlocking { tasks.saveTask(task("walk", 8f, weekly = true)); tasks.saveTask(task("lunch", 12f)) }
        showTomorrow()
        rule.waitUntil(10_000) { rows().size == 2 }

        rule.onNodeWithText("lunch").performClick()
        rule.onNodeWithText("Edit").performClick()
        assertEquals(listOf(listOf("lunch", "EDIT", tomorrow.toString(), false)), opened)

        // the tree's footer: Done completes the day's step of the series, and the done task's sheet offers Delete
        rule.onNodeWithText("walk").performClick()
        rule.onNodeWithText("Done").performClick()
        waitFor { runBlocking { tasks.observeStep("walk", tomorrow.toString()).first()?.completedAt != null } }
        rule.onNodeWithText("Delete").performClick()
        rule.onNodeWithText("This event").performClick()
        rule.waitUntil(10_000) { rows() == listOf("lunch") }
        val step = runBlocking { tasks.observeStep("walk", tomorrow.toString()).first() }
        assertEquals(true, step?.isDetached)
        assertNotNull(runBlocking { tasks.getTask("walk") })
    }

    @Test
    fun theEnergyMonitorShowsTheDaysLevelAndThePointsItsTasksTakeInTheLineAndTheWeekStrip() {
        val preferences = graph.createPreferencesStore()
        runBlocking {
            preferences.userPreferences.edit { it[preferences.galsaLia] = true }
            // an hour that gives 2 points, 2.5 hours that take 5 (the sum stops at 0), 45 minutes that give 1.5
            tasks.saveTask(task("run", 8f, duration = 60, level = EnergyLevel.Energizing))
            tasks.saveTask(task("meeting", 10f, duration = 150, level = EnergyLevel.Draining))
            tasks.saveTask(task("nap", 14f, duration = 45, level = EnergyLevel.Energizing))
        }
        showTomorrow()
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("Energy: 2 of 20")).fetchSemanticsNodes().isNotEmpty() }
        // the tree's week strip (TimelineWeekRow, a TimelineDay a day) shows the same under tomorrow's date
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("2/20")).fetchSemanticsNodes().isNotEmpty() }

        rule.onNodeWithText("Energy: 2 of 20").performClick()
        rule.onNodeWithText("Raise").performClick()
        waitFor { runBlocking { DailyEnergyLevel(21, tomorrow, tomorrow) in preferences.dayEntries().first() } }
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("Energy: 2 of 21")).fetchSemanticsNodes().isNotEmpty() }
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("2/21")).fetchSemanticsNodes().isNotEmpty() }
    }

    /** On the wide layout a day three pages from today, picked in the calendar, stays the day shown once the day pager settles. */
    @Test
    @Config(qualifiers = "w1280dp-h800dp-land-mdpi")
    fun onTheWideLayoutTheCalendarsDayIsTheDayShown() {
        val today = LocalDate.now()
        val picked = today.plusDays(if (today.dayOfWeek <= 4) 3 else -3)
        showDay(picked)
        rule.waitUntil(10_000) { rule.onAllNodes(hasText(DateTimeFormat.longDate().print(picked))).fetchSemanticsNodes().isNotEmpty() }
        // the pager's scroll and the view model's work run to their end
        repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); rule.waitForIdle() }
        rule.onNodeWithText(DateTimeFormat.longDate().print(picked)).assertExists()
    }

    @Test
    fun theWeekStripSelectsADayAndADaysEnergyOpensItsSheet() {
        runBlocking { tasks.saveTask(task("lunch", 12f)) }
        val preferences = graph.createPreferencesStore()
        runBlocking { preferences.userPreferences.edit { it[preferences.galsaLia] = true } }
        showTomorrow()
        val other = tomorrow.withDayOfWeek(if (tomorrow.dayOfWeek == 1) 2 else 1)
        rule.onNodeWithContentDescription(DateTimeFormat.longDate().print(other)).performClick()
        rule.waitUntil(10_000) { rule.onAllNodes(hasText(DateTimeFormat.longDate().print(other))).fetchSemanticsNodes().isNotEmpty() }
        rule.waitUntil(10_000) { rows().isEmpty() }

        // tomorrow's energy in the strip (a neutral task takes none) selects tomorrow and opens its sheet
        rule.onNodeWithContentDescription(DateTimeFormat.longDate().print(tomorrow)).onChildren().filterToOne(hasText("0/20")).performClick()
        rule.waitUntil(10_000) { rows() == listOf("lunch") }
        rule.onNodeWithText("Raise").assertExists()
    }
}
