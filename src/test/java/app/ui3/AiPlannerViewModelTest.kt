package app.ui3

import ai.planner.data.ApiError2
import ai.planner.data.ChangeKind
import ai.planner.data.FeedbackApiClient
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.ai.suggestions.AiFeedback
import app.ai.suggestions.ImagePrompt
import app.ai.suggestions.examples
import app.auth.AuthManager
import app.di.AppComponent
import app.di.AppComponent2
import app.di.AppComponent3
import app.di.authManagerProvider
import app.help.ui.MediaCache
import app.paywall3.RevenueCatHost
import com.obvanex.StructuredApplication
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import standin.SupabaseStandIn
import java.io.File
import java.time.Duration

/**
 * The AI planner as the DI graph builds it (SwitchingProvider case 3) over the real Room database,
 * preferences and planner client, against the server stand-in's edge functions, with the user
 * signed in through the graph's AuthManager by e-mail code.
 */
@RunWith(RobolectricTestRunner::class)
class AiPlannerViewModelTest {
    private val application = ApplicationProvider.getApplicationContext<StructuredApplication>()
    private val key = application.getString(2131821397)
    private val server = SupabaseStandIn(key).start(Uri.parse(application.getString(2131821398)).port)
    private val graph = application.componentHolder.get() as AppComponent2
    private val views = AppComponent3(graph, AppComponent(graph), SavedStateHandle())

    private val planner by lazy { views.providerThree.get() as AiPlannerViewModel }

    private lateinit var userId: String

    @Before
    fun signIn() {
        // the planner's view model reads the premium state of the real, unpaid RevenueCat SDK
        RevenueCatHost.configure(application)
        val auth = graph.authManagerProvider.get() as AuthManager
        // a user who accepted the AI terms (the planner's first use asks for them: GalsaLiaScreenTest)
        RevenueCatHost.await { graph.createPreferencesStore().let { p -> p.userPreferences.edit { it[p.aiTermsAcceptedDate] = "2026-01-01" } } }
        RevenueCatHost.await {
            auth.signIn("planner@example.com").getOrThrow()
            userId = auth.verifyLoginCode("planner@example.com", server.lastCode("planner@example.com")!!).getOrThrow()!!.id
        }
    }

    @After
    fun close() {
        server.stop()
    }

    /** Runs the main looper (the view model's scope) until [condition] holds. */
    private fun awaitMain(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** Submits [prompt] as the input does and waits for the conversation to end. */
    private fun plan(prompt: String) {
        awaitMain("the accepted AI terms") { planner.usageTracker.termsAccepted.value }
        planner.onInputEvent(SubmitPrompt(prompt, mutableStateOf(false)))
        awaitMain("the planner's answer") { planner.uiState.value.let { it is AiPlannerError || it is Data && !it.isLoading } }
    }

    @Test
    fun aPromptYieldsTheProposedTaskAndAcceptingItSavesIt() {
        plan("go for a run")

        val conversation = planner.uiState.value as Data
        assertEquals("Here is a plan for: go for a run", conversation.aiResponses.filterIsInstance<ModelMessageItem>().single().content)
        val proposed = conversation.aiResponses.filterIsInstance<AiTask>().single().task.aiTask
        assertEquals(ChangeKind.NEW, proposed.changeKind())
        assertEquals("Go for a run", proposed.updatedTask.title)
        assertEquals(proposed.id, conversation.selectedTaskId)

        planner.onAction(AcceptChange(proposed, null))
        val repository = graph.createDatabaseRepository()
        awaitMain("the accepted task in the database") { RevenueCatHost.await { repository.getTask(proposed.id) } != null }
        val saved = RevenueCatHost.await { repository.getTask(proposed.id) }!!
        assertEquals("Go for a run", saved.title)
        // the stand-in plans the next full hour (59 minutes when that is 23:00)
        assertEquals(proposed.updatedTask.duration, saved.duration)
        assertTrue(saved.duration in 59..60)
    }

    @Test
    fun anErrorAnswerShowsThePlannersErrorState() {
        plan("   ")

        val error = (planner.uiState.value as AiPlannerError).error as ApiError2
        assertEquals("invalid_request", error.error.type)
        assertEquals(400, error.error.code)
        assertTrue(!planner.inputState.value.isLoading)
    }

    @Test
    fun feedbackOnAPlanReachesTheServer() {
        plan("tidy the desk")
        planner.submitFeedback(AiFeedback(false, listOf("Too long"), "Shorter, please", true))
        awaitMain("the feedback at the server") { server.edgeFunctions.feedback().isNotEmpty() }

        val sent = server.edgeFunctions.feedback().single().jsonObject
        assertEquals(0, sent["stars"]!!.jsonPrimitive.int)
        assertEquals("Too long\nShorter, please", sent["feedback"]!!.jsonPrimitive.content)
        assertEquals("android-planner-3.3.4", sent["app"]!!.jsonPrimitive.content)
        // the request it was given on: the plan's, sent for the signed-in user
        val request = sent["request"]!!.jsonObject["body"]!!.jsonObject
        assertEquals("tidy the desk", request["query"]!!.jsonPrimitive.content)
        assertEquals(userId, request["user_id"]!!.jsonPrimitive.content)
    }

    @Test
    fun theTroubleshootingLogListsTheExchange() {
        plan("water the plants")

        // the planner client's log, as the graph hands it to the troubleshooting view model (case 4)
        val client: FeedbackApiClient = (views.providerFour.get() as MediaCache).feedbackApiClient
        val log = client.logFlow.replayCache.joinToString("")
        assertTrue(log, log.contains("Submitting plan with 'water the plants'"))
        assertTrue(log, log.contains("\"query\":\"water the plants\""))
        assertTrue(log, log.contains("Received line: {\"content\":\"Here is a plan for: water the plants\""))
        assertTrue(log, log.contains("Successfully parsed task"))
    }

    /** A picked picture goes with the prompt, encoded by the graph's MediaLoader in the tree's prompt job. */
    @Test
    fun aPictureGoesWithThePrompt() {
        val picture = File(application.cacheDir, "picture.png")
        picture.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        planner.onInputEvent(TaskAnswer(Uri.fromFile(picture)))
        plan("what is on this picture")

        val log = (views.providerFour.get() as MediaCache).feedbackApiClient.logFlow.replayCache.joinToString("")
        assertTrue(log, log.contains("Including image in request"))
    }

    /** A picture example (the tree's onEvent) fills the prompt and sets its picture, read from the app's own package. */
    @Test
    fun aPictureExampleFillsThePromptAndItsPicture() {
        val example = examples.first { it.prompt is ImagePrompt }
        val picture = example.prompt as ImagePrompt
        planner.onInputEvent(PrefillExample(example))

        assertEquals(picture.prompt, planner.inputState.value.prompt)
        assertEquals("android.resource://${application.packageName}/${picture.imageRes}", planner.inputState.value.selectedImageUri.toString())
    }

    /** The input's network state follows the default network's callbacks (the tree's status flow, FlowWrapper kind 0). */
    @Test
    fun theInputsNetworkStateFollowsTheDefaultNetwork() {
        val connectivity = shadowOf(application.getSystemService(ConnectivityManager::class.java))
        val input = planner.inputState
        awaitMain("the planner's network callback") { connectivity.networkCallbacks.isNotEmpty() }
        val network = ShadowNetwork.newInstance(1)

        connectivity.networkCallbacks.forEach { it.onLost(network) }
        awaitMain("the lost network") { !input.value.hasNetworkConnection }
        connectivity.networkCallbacks.forEach { it.onAvailable(network) }
        awaitMain("the network back") { input.value.hasNetworkConnection }
    }
}
