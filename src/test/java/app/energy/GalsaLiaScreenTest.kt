package app.energy

import ai.planner.data.AiTaskState
import android.net.Uri
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.edit
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.ai.AiTroubleshootingScreen
import ai.planner.data.permissionOptionFlow
import app.ai.onTaskCreated
import app.ai.pendingTask
import app.ai.suggestions.ImagePrompt
import app.ai.suggestions.TextBlock
import app.ai.suggestions.examples
import app.di.AppComponent2
import app.home.HomeNavigator
import app.paywall3.RevenueCatHost
import app.theme.Theme
import app.theme.ThemeColor
import app.ui3.AiPlannerViewModel
import app.ui3.AiTask
import app.ui3.Data
import app.viewmodel.hiltViewModel
import com.obvanex.MainActivity
import com.obvanex.StructuredApplication
import G6.AppTheme
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import prefs.PermissionOption
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.SupabaseStandIn

/**
 * The AI planner screen and its troubleshooting log, hosted in MainActivity over the real graph
 * (the screen's own view model: the caller passes none), the real Room database and planner client,
 * against the server stand-in's planner function.
 */
@RunWith(RobolectricTestRunner::class)
class GalsaLiaScreenTest {
    private val application = ApplicationProvider.getApplicationContext<StructuredApplication>()
    private val graph = application.componentHolder.get() as AppComponent2
    private lateinit var server: SupabaseStandIn

    /** The server stand-in on the app's URL and the unpaid RevenueCat SDK, before the activity starts. */
    private val services = object : ExternalResource() {
        override fun before() {
            server = SupabaseStandIn(application.getString(2131821397)).start(Uri.parse(application.getString(2131821398)).port)
            RevenueCatHost.configure(application)
            // a user who finished the onboarding: the app starts on the home screen
            val preferences = graph.createPreferencesStore()
            runBlocking { preferences.userPreferences.edit { it[preferences.hideOnboarding] = true } }
        }

        override fun after() {
            server.stop()
        }
    }

    private val rule = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(services).around(rule)

    private lateinit var planner: AiPlannerViewModel
    private val editorCalls = mutableListOf<List<Any?>>()
    private var showLog by mutableStateOf(false)

    /** Shows the planner screen (its troubleshooting action switches to the log) in the app's theme. */
    private fun showPlanner() {
        // a user who accepted the AI terms (the first use asks for them, see the first test)
        val preferences = graph.createPreferencesStore()
        runBlocking { preferences.userPreferences.edit { it[preferences.aiTermsAcceptedDate] = "2026-01-01" } }
        rule.waitUntil(30_000) { rule.activity.findViewById<ViewGroup>(android.R.id.content)!!.childCount > 0 }
        rule.waitForIdle()
        rule.runOnUiThread {
            rule.activity.setContent {
                AppTheme(false, Theme(ThemeColor.Day)) {
                    planner = hiltViewModel()
                    if (showLog) {
                        AiTroubleshootingScreen(HomeNavigator(rememberNavController()))
                    } else {
                        GalsaLiaScreen(
                            null,
                            0.dp,
                            { taskId, status, day, loadAiTask -> editorCalls.add(listOf(taskId, status, day, loadAiTask)) },
                            {},
                            {},
                            {},
                            {},
                            { showLog = true },
                        )
                    }
                }
            }
        }
        rule.waitForIdle()
    }

    /** Types [prompt] into the prompt field, sends it and waits until the planner's answer shows [shown]. */
    private fun submit(prompt: String, shown: String) {
        typePrompt(prompt)
        send()
        awaitText(shown)
    }

    /** The planner's list (the examples' row and the prompt field, collapsed to one line, scroll too). */
    private fun conversation() =
        rule.onNode(hasScrollToIndexAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))

    /** Sends the typed prompt by the input bar's send, below the field: scrolled into view first. */
    private fun send() {
        conversation().performScrollToNode(hasContentDescription("Send"))
        rule.onNodeWithContentDescription("Send").performClick()
    }

    /** Types [prompt] into the prompt field, an item of the planner's list, scrolled back to it when it is out of view. */
    private fun typePrompt(prompt: String) {
        if (rule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isEmpty()) {
            conversation().performScrollToNode(hasSetTextAction())
        }
        // the field's text action, as the keyboard sets it (the input bar's disabled click marks the field disabled)
        rule.onNode(hasSetTextAction()).performSemanticsAction(SemanticsActions.SetText) { it(AnnotatedString(prompt)) }
    }

    /**
     * Scrolls the conversation to [text] as a user does: the screen is small (Robolectric's 320x470
     * dp below the status bar), and a node outside the list's viewport takes no touch.
     */
    private fun reveal(text: String) {
        conversation().performScrollToNode(hasText(text))
    }

    /** Waits until [text] shows, scrolling the conversation to it (below the list's viewport it is not composed). */
    private fun awaitText(text: String) {
        rule.waitUntil(30_000) {
            rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() ||
                runCatching { conversation().performScrollToNode(hasText(text, substring = true)) }.isSuccess
        }
    }

    private fun proposed() = (planner.uiState.value as Data).aiResponses.filterIsInstance<AiTask>().single().task.aiTask

    @Test
    fun aPromptSubmittedOnTheScreenYieldsTheProposedTaskAndAcceptingItSavesIt() {
        // from the app's start: the home screen's AI planner tab
        awaitText("AI planner")
        rule.onNodeWithText("AI planner").performClick()
        // the first use asks for the AI terms and sends nothing until they are accepted (the tree's onEvent)
        submit("go for a run", "AI terms")
        rule.onNodeWithText("Here is a plan for", substring = true).assertDoesNotExist()
        rule.onNodeWithText("Accept").performClick()
        val preferences = graph.createPreferencesStore()
        // the terms' dialog closes once they are stored
        rule.waitUntil(30_000) {
            rule.onAllNodesWithText("AI terms").fetchSemanticsNodes().isEmpty() &&
                runBlocking { preferences.observeAiTermsDate().first() } != null
        }
        rule.waitForIdle()
        // back on the planner, the prompt kept: sent again, it goes
        send()
        awaitText("Go for a run")
        rule.onNodeWithText("Here is a plan for: go for a run").assertExists()
        rule.onNodeWithText("The planner can make mistakes", substring = true).assertExists()

        val repository = graph.createDatabaseRepository()
        val before = RevenueCatHost.await { repository.observeTasks().first() }.map { it.id }
        reveal("Accept")
        rule.onNodeWithText("Accept").performClick()
        awaitText("ACCEPTED")
        val saved = RevenueCatHost.await { repository.observeTasks().first() }.single { it.id !in before }
        assertEquals("Go for a run", saved.title)
    }

    @Test
    fun anErrorAnswerShowsThePlannersErrorState() {
        showPlanner()
        submit("   ", "The planner could not make a plan.")
        rule.onNodeWithText("The query is empty").assertExists()

        // starting again leaves the error for the start screen
        rule.onNodeWithText("Start again").performClick()
        rule.onNodeWithText("Tell the planner what you want to plan.").assertExists()
    }

    @Test
    fun theTroubleshootingScreenListsTheExchange() {
        showPlanner()
        submit("water the plants", "Water the plants")

        rule.onNodeWithContentDescription("Troubleshooting").performClick()
        awaitText("Submitting plan with 'water the plants'")
        rule.onNodeWithText("Received line: {\"content\":\"Here is a plan for: water the plants\"", substring = true).assertExists()

        // the bar's copy (the tree's ComposableSlotLambda kind 5) puts the log on the clipboard, a line an entry
        rule.onNodeWithContentDescription("Copy").performClick()
        val copied = application.getSystemService(android.content.ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()
        assertTrue(copied, copied.lines().any { "Submitting plan with 'water the plants'" in it })
    }

    @Test
    fun anExampleFillsThePrompt() {
        showPlanner()
        val example = examples.first()
        rule.onNodeWithText(example.title).performClick()
        rule.onNode(hasSetTextAction()).assertTextEquals((example.prompt as? TextBlock)?.text ?: (example.prompt as ImagePrompt).prompt)
    }

    /** The input bar's own keys: its clear empties the typed prompt, the keyboard's send (Go) sends it. */
    @Test
    fun theClearEmptiesThePromptAndTheKeyboardSendsIt() {
        showPlanner()
        typePrompt("call mum")
        rule.onNodeWithContentDescription("Clear").performClick()
        rule.waitForIdle()
        assertEquals("", planner.inputState.value.prompt)
        // the empty prompt is not sent: its send is disabled
        rule.onNodeWithContentDescription("Send").assertIsNotEnabled()

        typePrompt("call mum")
        rule.onNode(hasSetTextAction()).performSemanticsAction(SemanticsActions.OnImeAction)
        awaitText("Here is a plan for: call mum")
    }

    /** Edit hands the proposal to the editor; hide and feedback answer the plan. */
    @Test
    fun aTaskTheEditorCreatesFromAProposalAcceptsIt() {
        showPlanner()
        submit("water the plants", "Water the plants")
        // the editor's save of the handed-on proposal (EditorViewModel → onTaskCreated)
        planner.pendingAiTaskRepository.onTaskCreated(proposed().updatedTask)
        awaitText("ACCEPTED")
        assertEquals(AiTaskState.ACCEPTED, proposed().state)
    }

    @Test
    fun theScheduleQuestionAnsweredAlwaysSendsTheScheduleAndIsKept() {
        showPlanner()
        submit("go for a run", "Go for a run")
        reveal("Accept")
        rule.onNodeWithText("Accept").performClick()
        awaitText("ACCEPTED")

        // the stand-in asks for the schedule; the planner asks before it reads the stored task
        typePrompt("plan my schedule")
        send()
        awaitText("Let the planner read your schedule?")
        rule.onNodeWithText("Always").performClick()
        awaitText("(read 1 tasks)")
        assertEquals(PermissionOption.Always, RevenueCatHost.await { planner.preferences.permissionOptionFlow().first() })
    }

    /** The plan done (the tree's completion, ErrorHandlerLambda kind 1), "helpful" is sent at once (DispatchAction kind 1). */
    @Test
    fun helpfulFeedbackIsSentOnceThePlanIsDone() {
        showPlanner()
        submit("call mum", "Call mum")
        conversation().performScrollToNode(hasText("Was this plan helpful?"))
        rule.onNodeWithText("Yes").performClick()
        awaitText("Thanks for your feedback.")
        rule.waitUntil(30_000) { server.edgeFunctions.feedback().isNotEmpty() }
        assertEquals("1", server.edgeFunctions.feedback().single().jsonObject["stars"]!!.jsonPrimitive.content)

        // the next plan asks for its own feedback
        submit("water the plants", "Was this plan helpful?")
    }

    @Test
    fun editHandsTheProposalToTheEditorHideAndFeedbackAnswerThePlan() {
        showPlanner()
        submit("tidy the desk", "Tidy the desk")
        val proposal = proposed()

        reveal("Edit")
        rule.onNodeWithText("Edit").performClick()
        rule.waitForIdle()
        // the tree's DispatchLambda kind 2 hands the task's id with CREATE
        assertEquals(listOf(proposal.updatedTask.id, "CREATE", proposal.updatedTask.day, true), editorCalls.single())
        assertEquals(proposal.updatedTask, planner.pendingAiTaskRepository.pendingTask)

        rule.onNodeWithText("Hide").performClick()
        awaitText("HIDDEN")
        assertEquals(AiTaskState.DISCARDED, proposed().state)

        conversation().performScrollToNode(hasText("Was this plan helpful?"))
        rule.onNodeWithText("No").performClick()
        // the field in the tree's decoration (ComposableSlotLambda kind 7, its hint while empty)
        rule.onNode(hasSetTextAction() and hasText("Type here")).performTextInput("Shorter, please")
        // a reason picked in the tree's chips (ComposableSlotLambda kinds 2 and 4, labelled by ComposeContentLambda kind 2)
        conversation().performScrollToNode(hasText("Reason 2"))
        rule.onNodeWithText("Reason 2").performClick()
        conversation().performScrollToNode(hasText("Send feedback"))
        rule.onNodeWithText("Send feedback").performClick()
        awaitText("Thanks for your feedback.")
        rule.waitUntil(30_000) { server.edgeFunctions.feedback().isNotEmpty() }
        val sent = server.edgeFunctions.feedback().single().jsonObject
        assertEquals("REASON_2\nShorter, please", sent["feedback"]!!.jsonPrimitive.content)
        assertTrue(sent.containsKey("request"))
    }
}
