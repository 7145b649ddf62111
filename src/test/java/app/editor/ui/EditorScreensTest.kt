package app.editor.ui

import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.assertIsFocused
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.isOn
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.performTextReplacement
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent2
import app.graph.EditorGraphBuilder
import app.notifications.flow.occurrence
import app.paywall3.RevenueCatHost
import app.remote2.RemoteServiceHolder
import app.routes.NavigateAction
import app.theme.Theme
import app.theme.ThemeColor
import app.time.formatDay
import com.obvanex.MainActivity
import com.obvanex.StructuredApplication
import G6.AppTheme
import galsalia.EnergyLevel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import planner.task.RecordMetadata
import planner.task.RecurringType
import planner.task.StructuredSymbol
import planner.task.Task
import planner.task.TaskOccurrence
import planner.task.TaskType
import planner.task.WeekdayEnum
import planner.task.isReplaced
import planner.task.replacementTaskId

/**
 * The task editor and the symbol picker as the editor graph shows them (EditorGraphBuilder's two
 * routes in a nested graph, as the root graph nests it), driven by typing and clicking.
 */
@RunWith(RobolectricTestRunner::class)
class EditorScreensTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val application = ApplicationProvider.getApplicationContext<StructuredApplication>()
    private val repository = (application.componentHolder.get() as AppComponent2).createDatabaseRepository()
    private val tomorrow = formatDay(DateTime.now().plusDays(1).withTimeAtStartOfDay())
    private lateinit var navController: NavHostController

    init {
        RevenueCatHost.configure(application)
    }

    /** Hosts the editor graph in MainActivity and opens "editor_graph/[taskId]?status=[status]&selectedDay=tomorrow". */
    private fun openEditor(taskId: String?, status: String) {
        rule.waitForIdle()
        rule.runOnUiThread {
            rule.activity.setContent {
                val controller = rememberNavController()
                navController = controller
                val window = currentWindowAdaptiveInfo()
                AppTheme(false, Theme(ThemeColor.Day)) {
                    NavHost(controller, startDestination = "start") {
                        composable("start") {}
                        // the root graph's paywall dialog route, standing in for the paywall
                        composable("premium_dialog?placementId={placement}") { Text("Paywall " + it.arguments?.getString("placement")) }
                        // as the root graph (LayoutAction kind 1) nests it, with the editor's arguments
                        val editor = NavGraphBuilder(provider, EDITOR, "editor_graph/" + EDITOR.removePrefix("editor/"))
                        EditorGraphBuilder(window, controller, NavigateAction(controller, 0), NavigateAction(controller, 1), 14).invoke(editor)
                        val graph = editor.build()
                        // the tree's list (PendingTaskParams); the route leaves the AI flag to its default
                        for (argument in app.editorroute.EditorArguments.list) graph.addArgument(argument.name, argument.argument)
                        addDestination(graph)
                    }
                }
            }
        }
        rule.waitForIdle()
        rule.runOnUiThread { navController.navigate("editor_graph/$taskId?status=$status&selectedDay=$tomorrow") }
        waitFor("Task")
    }

    /** Scrolls the editor's list (the tree's EditorLazyColumnContent in a lazy column) to the node [matcher] finds. */
    private fun scrolledTo(matcher: SemanticsMatcher): SemanticsNodeInteraction {
        rule.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(matcher)
        return rule.onNode(matcher)
    }

    private fun waitFor(text: String) =
        rule.waitUntil(20_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** [text] in the editor's list, once it stands there (the list composes only the rows in view: it is scrolled to it). */
    private fun waitInList(text: String) =
        rule.waitUntil(20_000) { runCatching { rule.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText(text)) }.isSuccess }

    /** The editor closes once its save is stored (the view model's Close): its top bar ("Task") goes. */
    private fun awaitClosed() =
        rule.waitUntil(20_000) { rule.onAllNodesWithText("Task").fetchSemanticsNodes().isEmpty() }

    /** Types a new task's title, goes on to its fields. */
    private fun startNewTask(title: String) {
        openEditor(null, "CREATE")
        // the tree's title field (TaskTextFieldLambda kind 0's decoration) shows its placeholder while empty
        waitFor("Title")
        rule.onNodeWithText("Title").performTextInput(title)
        rule.onNodeWithText("Continue").performClick()
        waitFor("Create")
    }

    /**
     * Brings row [index] of the start time's wheel of [rows] rows into view and taps its [label] (the tree's time
     * section, AnimatedContentRenderer's timed panel, on the tree's TimeWheelPicker: 48 hours from the day before's
     * noon, 60 minutes; the pick goes through the tree's ActionHandler2 kind 0).
     */
    private fun pickOnWheel(rows: Int, index: Int, label: String) {
        val wheel = SemanticsMatcher("$rows rows") { it.config.getOrNull(SemanticsProperties.CollectionInfo)?.rowCount == rows }
        scrolledTo(wheel).performScrollToIndex(index)
        rule.onNode(hasText(label) and hasAnyAncestor(wheel)).performClick()
        rule.waitForIdle()
    }

    /** The same on the custom length sheet, which stands over the form: its wheel is the last of that name. */
    private fun pickOnSheetWheel(wheel: String, index: Int) {
        rule.onAllNodesWithContentDescription(wheel).onLast().performScrollToIndex(index)
        rule.onAllNodes(hasText("%02d".format(index)) and hasAnyAncestor(hasContentDescription(wheel))).onLast().performClick()
        rule.waitForIdle()
    }

    private fun storedTask(title: String): Task {
        awaitClosed()
        return runBlocking { repository.observeTasks().first().single { it.title == title } }
    }

    @Test
    fun aNewTaskTypedInWithDayStartAndDurationIsSaved() {
        val day = DateTime.now().plusDays(2).withTimeAtStartOfDay()
        startNewTask("Go running")
        // the tree's day row (AnimatedVisibilityRenderer: shown for a task neither hidden, all day nor deleted)
        scrolledTo(hasText("Change day")).performClick()
        rule.onNodeWithContentDescription("Switch to text input mode").performClick()
        rule.onNodeWithText("Date").performTextInput(day.toString("MMddyyyy"))
        rule.onNodeWithText("OK").performClick()
        pickOnWheel(48, 12 + 9, "09")
        pickOnWheel(60, 30, "30")
        // the tree's step slider (ui/slider/SliderContent) over the default presets 15m ... 2h: pressed on the
        // 45m cell, the thumb jumps there; let go, it snaps to that tick, which the view model takes
        val slider = scrolledTo(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))
        slider.performTouchInput { down(Offset(width * 2.5f / 6, centerY)) }
        rule.waitForIdle()
        slider.performTouchInput { up() }
        waitInList("Duration: 45 min")
        // the span on the tree's interval card (TaskTextFieldLambda kind 1): start - end
        val span = hasText("9:30", substring = true) and hasText(" - ", substring = true) and hasText("10:15", substring = true)
        rule.waitUntil(20_000) { runCatching { scrolledTo(span) }.isSuccess }
        rule.onNodeWithText("Create").performClick()

        val saved = storedTask("Go running")
        assertEquals(listOf(9.5f, 45, formatDay(day)), listOf(saved.start, saved.duration, saved.day))
        // the tree's EditorEventCollector hands the day to the entry below as "fromEditor" (the review prompt's cue)
        rule.runOnUiThread { assertEquals(formatDay(day), navController.currentBackStackEntry!!.savedStateHandle.get<String>("fromEditor")) }
    }

    @Test
    fun anAllDayTasksDayIsPickedOnOnePicker() {
        val day = DateTime.now().plusDays(3).withTimeAtStartOfDay()
        startNewTask("Holiday")
        scrolledTo(isToggleable() and hasAnySibling(hasText("All day"))).performClick()
        // the day row hides; the tree's all-day panel (AnimatedContentRenderer ordinal 1, s0_2.c) shows the day on the list's date flag
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Change day").fetchSemanticsNodes().size == 1 }
        scrolledTo(hasText("Change day")).performClick()
        assertEquals(1, rule.onAllNodesWithContentDescription("Switch to text input mode").fetchSemanticsNodes().size)
        rule.onNodeWithContentDescription("Switch to text input mode").performClick()
        rule.onNodeWithText("Date").performTextInput(day.toString("MMddyyyy"))
        rule.onNodeWithText("OK").performClick()
        rule.onNodeWithText("Create").performClick()

        val saved = storedTask("Holiday")
        assertEquals(listOf(true, formatDay(day)), listOf(saved.isAllDay, saved.day))
    }

    @Test
    fun aRecentTaskSuggestedInANewEditorStartsTheNewTask() {
        startNewTask("Walk the dog")
        rule.onNodeWithText("Create").performClick()
        awaitClosed()
        openEditor(null, "CREATE")
        // the tree's suggestion row (LazyItemContentLambda kind 0); its tap goes through ContentLambda2 kind 0
        waitFor("Walk the dog")
        rule.onNodeWithText("Walk the dog").performClick()
        waitFor("Create")
        rule.onNodeWithText("Create").performClick()
        awaitClosed()
        assertEquals(2, runBlocking { repository.observeTasks().first().count { it.title == "Walk the dog" } })
    }

    @Test
    fun aNewTasksTitleHasTheFocusWhenTheEditorOpens() {
        openEditor(null, "CREATE")
        // the tree's CleanupJob asks for the focus in the Empty state
        rule.waitUntil(5_000) { runCatching { rule.onNodeWithText("Title").assertIsFocused() }.isSuccess }
    }

    @Test
    fun aLengthTurnedOnTheCustomLengthSheetsWheelsIsSaved() {
        startNewTask("Read a book")
        // the timed panel's opener (the tree's LaunchAction kind 2) raises the list's flag: the editor shows the tree's sheet
        scrolledTo(hasText("Custom length")).performClick()
        waitFor("Length")
        pickOnSheetWheel("Hours", 1)
        pickOnSheetWheel("Minutes", 30)
        rule.onNodeWithText("Done").performClick()
        waitInList("Duration: 90 min")
        // the tree's LoadAsync hides the sheet and closes it once hidden
        rule.waitUntil(20_000) { rule.onAllNodesWithText("Length").fetchSemanticsNodes().isEmpty() }
        // the tree's TickOffsetUpdater puts the length slider's thumb on the 1h 30m tick (the label drawn by the tick and the thumb)
        rule.waitUntil(5_000) { rule.onAllNodesWithText("1h 30m").fetchSemanticsNodes().size == 2 }
        rule.onNodeWithText("Create").performClick()
        assertEquals(90, storedTask("Read a book").duration)
    }

    @Test
    fun twoAlertsPickedOnTheOffsetAlertSheetAreSavedWithTheTask() {
        startNewTask("Call mum")
        // a new task's default alerts: the stored preset (PreferenceDefaults.defaultPresetValue "start/end/15")
        for (row in listOf("At start", "At end", "15 min before start")) scrolledTo(hasText(row))
        // the tree's alert menu (ComposeContentLambda kind 15) opens the tree's OffsetAlertSheet, which offers the app's minute options (PreferenceDefaults.reminderMinuteOptions); a picked
        // offset goes through EditorActionHandler kind 9, the sheet hides and closes
        for (offset in listOf(30, 45)) {
            scrolledTo(hasText("Add alert")).performClick()
            waitFor("Minutes before start"); rule.onNodeWithText("Minutes before start").performClick()
            waitFor("$offset min before")
            rule.onNodeWithText("$offset min before").performClick()
            rule.waitUntil(20_000) { rule.onAllNodesWithText("$offset min before").fetchSemanticsNodes().isEmpty() }
            // its row names it (EditorAlerts' alertRow labels each point)
            scrolledTo(hasText("$offset min before start"))
        }
        rule.onNodeWithText("Create").performClick()
        assertTrue(storedTask("Call mum").alerts.containsAll(listOf(planner.task.Start, planner.task.End, planner.task.Offset(15), planner.task.Offset(30), planner.task.Offset(45))))
    }

    @Test
    fun aColourASubtaskAndNotesTypedInTheTreesChecklistAreSavedWithTheTask() {
        startNewTask("Bake bread")
        // the tree's colour row (LazyRowLambda's first kind): a radio button for each theme colour in order, the custom colour's last
        // (placed ones only: a prefetched row's nodes stand in the tree unplaced, at zero size, and would stop the scroll early)
        val colour = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.RadioButton) and SemanticsMatcher("placed") { it.boundsInRoot.width > 0f }
        scrolledTo(colour)
        rule.onAllNodes(colour)[ThemeColor.Nature.ordinal].performClick()
        // the tree's checklist (ContentLambda kind 6): its add is EditorCommand, the new row (UiComponents.SubtaskRow, ThemeSwitchLambda kind 1's) the subtask's text
        scrolledTo(hasText("Add subtask")).performClick()
        scrolledTo(hasText("Subtask")).performTextInput("Knead")
        // the notes' field is decorated by the tree's ComposeContentLambda kind 5 (its placeholder "Notes" while empty)
        scrolledTo(hasText("Notes")).performTextInput("Rye flour")
        rule.onNodeWithText("Create").performClick()

        val saved = runBlocking { repository.getTask(storedTask("Bake bread").id) }!!
        assertEquals(listOf(Theme(ThemeColor.Nature), listOf("Knead"), "Rye flour"), listOf(saved.color, saved.subtasks.map { it.title }, saved.note))
    }

    @Test
    fun aWeeklyRepeatWithIntervalWeekdaysAndEndDateIsSavedAsTheTasksRule() {
        val end = DateTime.now().plusDays(1 + 8 * 7).withTimeAtStartOfDay()
        startNewTask("Swim")
        scrolledTo(hasText("Energizing")).performClick()
        scrolledTo(hasText("Weekly")).performClick()
        // the tree's interval row (app.ui7 IntervalSelector): its plural label, + raises the interval
        waitInList("Every 1 week")
        scrolledTo(hasText("+")).performClick()
        waitInList("Every 2 weeks")
        scrolledTo(hasText("Mon")).performClick()
        scrolledTo(hasText("Wed")).performClick()
        // the tree's repeat-dates section (app.ui2.EditorBottomSheetContent): the end date's checkbox, then its button
        // (the end day; enabled once the end is set) opens the date picker on it
        val endRow = hasAnySibling(hasText("End date"))
        scrolledTo(isToggleable() and endRow).performClick()
        rule.waitUntil(20_000) { rule.onAllNodes(isToggleable() and endRow and isOn()).fetchSemanticsNodes().isNotEmpty() }
        // (the section's rows lay their controls side by side: the start day's button comes first, the end's last)
        val dateButton = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and endRow
        rule.onAllNodes(dateButton).onLast().assertIsEnabled().performClick()
        rule.onNodeWithContentDescription("Switch to text input mode").performClick()
        rule.onNodeWithText("Date").performTextReplacement(end.toString("MMddyyyy"))
        rule.onNodeWithText("OK").performClick()
        rule.onNodeWithText("Create").performClick()

        awaitClosed()
        val saved = runBlocking { repository.observeRecurringTasks().first().single { it.title == "Swim" } }
        assertEquals(
            listOf(RecurringType.Weekly, 2, listOf(WeekdayEnum.Monday, WeekdayEnum.Wednesday), tomorrow, formatDay(end), EnergyLevel.Energizing),
            listOf(saved.recurringType, saved.interval, saved.daysOfWeek, saved.startDay, saved.endDay, saved.energyLevel),
        )
    }

    @Test
    fun aStoredOneTimeTaskTurnedWeeklyRepeatsEveryWeekAndMinusAtOneStaysAtOne() {
        val now = DateTime.now()
        runBlocking {
            repository.saveTask(
                Task(
                    id = "once", createdAt = now, modifiedAt = now, isSyncDeleted = false, assumeRemoteRevision = null,
                    replicationRevision = "1-a", type = TaskType.Normal, title = "Read",
                    symbol = StructuredSymbol.DEFAULT, isSymbolSet = true, start = 7f, orderIndex = null, duration = 15,
                    day = formatDay(now), isInInbox = false, isAllDay = false, note = "", color = Theme(ThemeColor.Nature),
                    recurringType = RecurringType.Once, interval = 1, startDay = "", endDay = "", dayOfMonth = 0,
                    daysOfWeek = emptyList(), completedAt = null, isDetached = false, alerts = emptyList(),
                    energyLevel = EnergyLevel.Neutral, timezone = null, calendarDayIndex = null,
                    isReminderDetached = false, isHidden = false, alertSound = null, subtasks = emptyList(),
                    events = emptyList(), occurrences = emptyList(), metadata = RecordMetadata(),
                ),
            )
        }
        openEditor("once", "EDIT")
        waitFor("Read")
        scrolledTo(hasText("Weekly")).performClick()
        waitInList("Every 1 week")
        // the harmless mistake: - asks for interval 0, which the editor's own check raises to 1
        scrolledTo(hasText("-")).performClick()
        rule.waitForIdle()
        waitInList("Every 1 week")
    }

    /** A daily task "Stretch" from today, opened in the editor on tomorrow's occurrence, renamed and saved. */
    private fun editTomorrowsStretch() {
        val now = DateTime.now()
        runBlocking {
            repository.saveTask(
                Task(
                    id = "daily", createdAt = now, modifiedAt = now, isSyncDeleted = false, assumeRemoteRevision = null,
                    replicationRevision = "1-a", type = TaskType.Normal, title = "Stretch",
                    symbol = StructuredSymbol.DEFAULT, isSymbolSet = true, start = 7f, orderIndex = null, duration = 15,
                    day = formatDay(now), isInInbox = false, isAllDay = false, note = "", color = Theme(ThemeColor.Nature),
                    recurringType = RecurringType.Daily, interval = 1, startDay = formatDay(now), endDay = "", dayOfMonth = 0,
                    daysOfWeek = emptyList(), completedAt = null, isDetached = false, alerts = emptyList(),
                    energyLevel = EnergyLevel.Neutral, timezone = null, calendarDayIndex = null,
                    isReminderDetached = false, isHidden = false, alertSound = null, subtasks = emptyList(),
                    events = emptyList(), occurrences = emptyList(), metadata = RecordMetadata(),
                ),
            )
        }
        openEditor("daily", "EDIT")
        waitFor("Stretch")
        rule.onNode(hasSetTextAction() and hasText("Stretch")).performTextReplacement("Stretch longer")
        rule.onNodeWithText("Save").performClick()
        waitFor("Only this occurrence")
    }

    @Test
    fun editingOneOccurrenceOfARecurringTaskChangesOnlyThatOccurrence() {
        editTomorrowsStretch()
        rule.onNodeWithText("Cancel").performClick(); rule.waitUntil(5_000) { rule.onAllNodesWithText("Only this occurrence").fetchSemanticsNodes().isEmpty() }
        rule.onNodeWithText("Save").performClick(); waitFor("Only this occurrence")
        rule.onNodeWithText("Only this occurrence").performClick()

        awaitClosed()
        val occurrence = runBlocking { repository.occurrence("daily", tomorrow).first() }!!
        val single = runBlocking { repository.getTask(occurrence.replacementTaskId!!) }!!
        val series = runBlocking { repository.getTask("daily") }!!
        assertTrue(occurrence.isReplaced)
        assertEquals(listOf("Stretch longer", RecurringType.Once, tomorrow), listOf(single.title, single.recurringType, single.day))
        assertEquals(listOf("Stretch", RecurringType.Daily), listOf(series.title, series.recurringType))
    }

    @Test
    fun editingAnOccurrenceAndTheFollowingOnesEndsTheSeriesTheDayBeforeAndStartsANewOne() {
        editTomorrowsStretch()
        // today's occurrence, done, stays with the old series
        val today = formatDay(DateTime.now().withTimeAtStartOfDay())
        val now = DateTime.now()
        runBlocking { repository.saveOccurrence(TaskOccurrence("o1", now, now, false, null, "1-o", "daily", today, now, null, false, null, emptyList(), RecordMetadata())) }
        rule.onNodeWithText("This and following").performClick()

        awaitClosed()
        val series = runBlocking { repository.getTask("daily") }!!
        val following = runBlocking { repository.observeRecurringTasks().first().single { it.title == "Stretch longer" } }
        assertEquals(listOf("Stretch", today), listOf(series.title, series.endDay))
        assertEquals(listOf(RecurringType.Daily, tomorrow), listOf(following.recurringType, following.startDay))
        assertNotNull(runBlocking { repository.occurrence("daily", today).first() }?.completedAt)
    }

    @Test
    fun aSymbolSearchedByAWordAndPickedIsTheTasksSymbol() {
        startNewTask("Jog")
        scrolledTo(hasContentDescription("alternate_email")).performClick()
        waitFor("Search")
        waitFor("Checklist")
        // the tree's search field (TroubleshootScreen kind 2); its clear button (kind 1) brings every symbol back
        rule.onNodeWithText("Search").performTextInput("walk")
        rule.waitUntil(20_000) { rule.onAllNodesWithText("Checklist").fetchSemanticsNodes().isEmpty() }
        rule.onNodeWithContentDescription("Clear search").performClick()
        waitFor("Checklist")
        rule.onNodeWithText("Search").performTextInput("sport")
        rule.waitUntil(20_000) { rule.onAllNodesWithText("Checklist").fetchSemanticsNodes().isEmpty() }
        assertTrue(rule.onAllNodesWithText("Walking").fetchSemanticsNodes().isNotEmpty())
        rule.onNodeWithText("Running").performClick()

        // the tree's symbol button (TaskCardLambda kind 0) shows the picked symbol's icon
        rule.waitUntil(20_000) { runCatching { scrolledTo(hasContentDescription("directions_run")) }.isSuccess }
        // the tree's symbol click (EventActionRunnable mode 5) records the pick
        rule.waitUntil(20_000) { RemoteServiceHolder.service.signals.any { it.first == "SymbolSelectedUnlocked" } }
        rule.onNodeWithText("Create").performClick()
        assertEquals(StructuredSymbol("figure.run", "directions_run"), storedTask("Jog").symbol)
    }

    @Test
    fun aLockedSymbolOpensThePaywallInsteadOfBeingPicked() {
        startNewTask("Lift")
        scrolledTo(hasContentDescription("alternate_email")).performClick()
        waitFor("Search")
        rule.onNodeWithText("Search").performTextInput("dumbbell")
        waitFor("Premium")
        rule.onNodeWithText("Workout").performClick()
        waitFor("Paywall icons")
        rule.waitUntil(20_000) { RemoteServiceHolder.service.signals.any { it.first == "SymbolSelectedLocked" } }
    }

    @Test
    fun aCategoryTabScrollsTheSymbolsToItsCategory() {
        startNewTask("Tea")
        scrolledTo(hasContentDescription("alternate_email")).performClick()
        waitFor("Checklist")
        // the last category's tab (the tree's icon, described by the category's name): the grid leaves the first category behind
        rule.onNodeWithContentDescription("daily").performClick()
        rule.waitUntil(20_000) { rule.onAllNodesWithText("Checklist").fetchSemanticsNodes().isEmpty() }
        assertTrue(rule.onAllNodesWithText("daily").fetchSemanticsNodes().isNotEmpty())
    }

    private companion object {
        const val EDITOR = "editor/{taskId}?status={editorStatusParam}&selectedDay={selectedDayParam}&loadAiTask={loadPendingAiTask}"
    }
}
