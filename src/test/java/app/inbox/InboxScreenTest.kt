/*
 * Hosts InboxScreen in MainActivity, inside AppTheme, over the application's graph and its real
 * database. Tasks and subtasks are seeded through the repository before the screen is set, and
 * each test then clicks through rows and the task sheet. Outcomes are checked on the screen, in
 * the stored rows and in opened, which records every call the screen makes to open the editor. All
 * waits poll for up to 10 seconds through the compose rule.
 */
package app.inbox

import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.activity.compose.setContent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import G6.AppTheme
import app.di.AppComponent
import app.di.AppComponent2
import app.di.AppComponent3
import app.paywall3.RevenueCatHost
import app.theme.Theme
import app.theme.ThemeColor
import app.time.formatDay
import app.timeline.TimedTask
import app.timeline.TimelineDay
import app.timeline.TimelineViewModel
import com.obvanex.MainActivity
import com.obvanex.StructuredApplication
import galsalia.EnergyLevel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import planner.task.RecordMetadata
import planner.task.RecurringType
import planner.task.StructuredSymbol
import planner.task.Subtask
import planner.task.Task
import planner.task.TaskType

/**
 * The inbox screen hosted in MainActivity over the application's graph and real database: it lists
 * the unscheduled tasks (the tree's ListItemLambda rows) and adds them; a clicked row shows the tree's task
 * sheet (ShowTaskEvent, the display state through StateSetterAction and StateFlowCollector; PanelLambda over the
 * view model's InboxTaskDetailsAndActions), which completes it or (the tree's subtask rows) a subtask, schedules,
 * deletes, copies and edits it; a row's Edit opens it.
 */
@RunWith(RobolectricTestRunner::class)
class InboxScreenTest {
    /**
     * The repository and the screen share this graph, so both reach the same database.
     */
    private val application = ApplicationProvider.getApplicationContext<StructuredApplication>()
    private val graph = application.componentHolder.get() as AppComponent2
    private val repository = graph.createDatabaseRepository()
    private val rule = createAndroidComposeRule<MainActivity>()

    /**
     * The outer rule configures the host before the compose rule launches MainActivity.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() = RevenueCatHost.configure(application)
    }).around(rule)

    /**
     * Each entry is one editor-open call as [id, status, day, ai].
     */
    private val opened = mutableListOf<List<Any?>>()

    /**
     * Seeds one inbox task per title with id = lowercased title and orderIndex = position. It
     * optionally adds a subtask under the first title, then shows the screen and waits until every
     * title is on it.
     */
    private fun showInbox(vararg titles: String, subtask: String? = null) {
        val created = DateTime.now()
        runBlocking {
            // day is empty and isInInbox is true, so every seeded task starts unscheduled.
            titles.forEachIndexed { index, title ->
                repository.saveTask(
                    Task(
                        id = title.lowercase(), createdAt = created, modifiedAt = created, isSyncDeleted = false,
                        assumeRemoteRevision = "", replicationRevision = "1-a", type = TaskType.Normal, title = title,
                        symbol = StructuredSymbol.DEFAULT, isSymbolSet = true, start = 9f, orderIndex = index,
                        duration = 30, day = "", isInInbox = true, isAllDay = false, note = "",
                        color = Theme(ThemeColor.Nature), recurringType = RecurringType.Once, interval = 0,
                        startDay = "", endDay = "", dayOfMonth = 0, daysOfWeek = emptyList(), completedAt = null,
                        isDetached = false, alerts = emptyList(), energyLevel = EnergyLevel.Energizing, timezone = null,
                        calendarDayIndex = null, isReminderDetached = false, isHidden = false, alertSound = null,
                        subtasks = emptyList(), events = emptyList(), occurrences = emptyList(), metadata = RecordMetadata(),
                    ),
                )
            }
            // The subtask hangs under the first title's task. For example, "Move" and "Pack books"
            // give the subtask id "pack books" with taskId "move".
            if (subtask != null) {
                repository.saveSubtask(Subtask(id = subtask.lowercase(), taskId = titles[0].lowercase(), title = subtask, createdAt = created))
            }
        }
        // Lets the launched activity settle before its content is replaced.
        rule.waitForIdle()
        rule.runOnUiThread {
            // setContent replaces MainActivity's own content, so only the inbox screen is on
            // display.
            rule.activity.setContent {
                AppTheme(false, Theme(ThemeColor.Day)) {
                    InboxScreen(currentWindowAdaptiveInfo()) { id, status, day, ai -> opened += listOf(id, status, day, ai) }
                }
            }
        }
        // With no titles, the loop has nothing to wait on and returns at once.
        titles.forEach { title -> rule.waitUntil(10_000) { rule.onAllNodes(hasText(title)).fetchSemanticsNodes().isNotEmpty() } }
    }

    /**
     * Reads the stored row directly and gives null when no task has that id.
     */
    private fun stored(id: String) = runBlocking { repository.getTask(id) }

    /**
     * Repeats the database read until check passes or 10 seconds elapse.
     */
    private fun awaitStored(id: String, check: (Task?) -> Boolean) = rule.waitUntil(10_000) { check(stored(id)) }

    private fun awaitShown(text: String) = rule.waitUntil(10_000) { rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    private fun awaitGone(text: String) = rule.waitUntil(10_000) { rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isEmpty() }

    @Test
    fun anUnscheduledTaskIsListedAndSchedulingItPutsItOnTheSelectedDaysTimeline() {
        showInbox("Groceries")
        // formatDay gives the same day string that the task stores, so the two can be compared
        // directly.
        val today = formatDay(DateTime.now())

        rule.onNodeWithText("Groceries").performClick()
        awaitShown("Schedule")
        // With no day chosen in the test, Schedule places the task on today, as the assertions
        // below expect.
        rule.onNodeWithText("Schedule").performClick()

        // The title leaving the list comes before the stored check, so the UI update and the write
        // are both awaited.
        awaitGone("Groceries")
        awaitStored("groceries") { it?.isInInbox == false }
        assertEquals(today, stored("groceries")!!.day)
        // the timeline's view model shows it in its day
        val timeline = AppComponent3(graph, AppComponent(graph), SavedStateHandle()).providerTwenty.get() as TimelineViewModel
        // Keeps a collector on timelineState so its value is kept current while the wait below
        // polls it.
        timeline.viewModelScope.launch { timeline.timelineState.collect {} }
        timeline.selectDay(today)
        rule.waitUntil(10_000) {
            (timeline.timelineState.value as? TimelineDay)?.takeIf { it.day == today }?.items.orEmpty()
                .filterIsInstance<TimedTask>().any { it.viewEntity.taskId == "groceries" }
        }
    }

    @Test
    fun aTypedTitleIsAddedToTheInbox() {
        // Without titles, no wait happens here; the awaitShown on the next step is the one that
        // waits for the screen.
        showInbox()
        // the title bar is the tree's (ContentStyles.secondaryStyle over ContentLambda)
        awaitShown("Inbox")
        rule.onNodeWithText("New task").performTextInput("Call the bank")
        rule.onNodeWithText("Add").performClick()

        rule.waitUntil(10_000) { rule.onAllNodes(hasText("Call the bank")).fetchSemanticsNodes().size == 1 }
        // first() takes the current list, and single fails if the title was added more than once.
        val added = runBlocking { repository.observeTasks().first() }.single { it.title == "Call the bank" }
        assertTrue(added.isInInbox && !added.isRecurring())
    }

    @Test
    fun aTaskIsCompletedAndDeleted() {
        showInbox("Laundry")
        // Clicking the row opens the sheet; Schedule being shown confirms the sheet is up before
        // Done is clicked.
        rule.onNodeWithText("Laundry").performClick()
        // the tree's sheet (PanelLambda): an open task's middle button schedules it
        awaitShown("Schedule")
        rule.onNodeWithText("Done").performClick()
        // Done sets completedAt on the stored task.
        awaitStored("laundry") { it?.completedAt != null }
        // a done task's middle button is Delete (the sheet's first flag)
        awaitShown("Delete")
        rule.onNodeWithText("Delete").performClick()
        awaitGone("Laundry")
        // The row is still stored after Delete, flagged with isSyncDeleted, so stored() is not
        // null here.
        assertTrue(stored("laundry")!!.isSyncDeleted)
    }

    @Test
    fun aSubtaskIsCompletedFromTheDetails() {
        showInbox("Move", subtask = "Pack books")
        rule.onNodeWithText("Move").performClick()
        awaitShown("Pack books")

        // the tree's subtask row (LazyItemContent kind 0): its checkbox runs the details' completeSubtask
        val checkbox = rule.onNode(isToggleable() and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Checkbox))
        // The subtask starts incomplete, as seeded without a completion time.
        checkbox.assertIsOff()
        checkbox.performClick()
        // The subtask is looked up by its lowercased id.
        rule.waitUntil(10_000) { runBlocking { repository.observeSubtask("pack books").first() }?.completedAt != null }
        checkbox.assertIsOn()
        // Completing a subtask leaves its parent task incomplete.
        assertEquals(null, stored("move")!!.completedAt)
    }

    @Test
    fun aTaskOpensInTheEditorAndIsCopied() {
        showInbox("Dentist")
        val today = formatDay(DateTime.now())
        // Before any sheet opens, the row's Edit is the only node with that text.
        rule.onNodeWithText("Edit").performClick()
        rule.waitForIdle()
        // The callback gets the task id, the EDIT status, today and false.
        assertEquals(listOf(listOf("dentist", "EDIT", today, false)), opened)

        // the sheet's Copy (ActionLambda kind 1) and Edit (DispatchAction kind 3) open the editor and close the sheet
        rule.onNodeWithText("Dentist").performClick()
        awaitShown("Copy")
        rule.onNodeWithText("Copy").performClick()
        // The sheet closing is awaited before the row is clicked again.
        awaitGone("Copy")
        rule.onNodeWithText("Dentist").performClick()
        awaitShown("Copy")
        // With the sheet open, the row's Edit is still on the screen, so the last match is taken.
        rule.onAllNodesWithText("Edit").onLast().performClick()
        awaitGone("Copy")
        // Entry 0 is the row's Edit; entries 1 and 2 come from the sheet, in click order.
        assertEquals(listOf("dentist", "COPY", today, false), opened[1])
        assertEquals(listOf("dentist", "EDIT", today, false), opened[2])
    }
}
