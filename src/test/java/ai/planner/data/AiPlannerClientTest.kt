package ai.planner.data

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthManager
import app.callbacks.Serializer
import app.database.migrations.DefaultSettings
import app.datetime.ContextHolder
import app.datetime.TimeFormatter
import app.ids.IdGenerator
import app.notifications.flow.EventBus
import app.prefs.UserPreferencesStore
import app.text4.ContentMapper
import app.theme.Theme
import app.theme.ThemeColor
import app.ui.SyncEnvironment
import chatgpt.ChatGptTaskMapper
import com.obvanex.database.StructuredDatabase
import executor.DispatchingExecutor
import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.createSupabaseClient
import io.github.jan.supabase.postgrest.Postgrest
import io.sentry.hints.i
import io.sentry.hints.i_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import planner.task.StructuredSymbol
import standin.SupabaseStandIn
import symbols.SymbolLookup
import java.util.concurrent.TimeUnit

/**
 * The AI planner's client as the DI graph builds it (ServiceFactory cases 14-19) against the
 * server stand-in's edge functions, with the real Room database and a user signed in through
 * AuthManager; the client gets the user's id as the view model passes it.
 */
@RunWith(RobolectricTestRunner::class)
class AiPlannerClientTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val url = context.getString(2131821398)
    private val key = context.getString(2131821397)
    private val server = SupabaseStandIn(key).start(Uri.parse(url).port)
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val database = Room.databaseBuilder(context, StructuredDatabase::class.java, "structured-database")
        .addMigrations(DefaultSettings.defaultConfig).fallbackToDestructiveMigration().build()
    private val repository = EventBus(
        database.taskDao(), database.recurringDao(), database.alertDao(),
        SymbolLookup { id -> StructuredSymbol.DEFAULT.takeIf { it.id == id } }, Dispatchers.IO, Dispatchers.Default,
    )
    private val clock = TimeFormatter(null, ContextHolder(context))
    private val preferences = UserPreferencesStore(
        PreferenceDataStoreFactory.create(scope = scope) { context.preferencesDataStoreFile("user_preferences") },
        clock, Serializer(context.getSharedPreferences("preferences", Context.MODE_PRIVATE)),
    )
    private val json = Json { ignoreUnknownKeys = true }
    private val http = OkHttpClient.Builder().callTimeout(120, TimeUnit.SECONDS).connectTimeout(120, TimeUnit.SECONDS)
        .readTimeout(120, TimeUnit.SECONDS).writeTimeout(120, TimeUnit.SECONDS).build()
    private fun function(name: String) =
        url.toHttpUrl().newBuilder().addPathSegment("functions").addPathSegment("v1").addPathSegment(name).build()
    private val client = FeedbackApiClient(
        i_2(19), DispatchingExecutor(repository, clock), json, SyncEnvironment(url, key), http,
        function("gpt-planner-v5"), function("ai-feedback"), IdGenerator(9),
        AiFunctionExecutor(json, repository, dispatching.DispatchingExecutor(Dispatchers.Default),
            ChatGptTaskMapper(clock), clock, preferences, i_2(19)),
        clock, Dispatchers.IO,
    )
    private val theme = Theme(ThemeColor.Nature)

    @After
    fun close() {
        server.stop()
        scope.cancel()
        database.close()
        context.deleteDatabase("structured-database")
    }

    private suspend fun signedInUserId(): String {
        val supabase = createSupabaseClient(url, key) { install(Auth); install(Postgrest) }
        supabase.auth.awaitInitialization()
        val auth = AuthManager(supabase, i(), Dispatchers.IO)
        assertTrue(auth.signIn("planner@example.com").getOrThrow())
        return auth.verifyLoginCode("planner@example.com", server.lastCode("planner@example.com")!!).getOrThrow()!!.id
    }

    private fun plan(prompt: String, userId: String) =
        client.submitPlan(null, prompt, null, userId, theme, mutableStateOf(null))

    @Test
    fun aPromptYieldsTheProposedTaskAndAcceptingItSavesIt() = runBlocking {
        val replies = plan("go for a run", signedInUserId()).toList()

        assertEquals("Here is a plan for: go for a run", (replies[0] as MessageEvent).message.content.content)
        val proposed = (replies[1] as TaskEvent).aiTask
        assertEquals(ChangeKind.NEW, proposed.changeKind())
        assertEquals("Go for a run", proposed.updatedTask.title)
        // accepting a new task saves it, as the planner's accept action does
        repository.saveTask(proposed.updatedTask)
        assertEquals(proposed.updatedTask.title, repository.getTask(proposed.id)?.title)
        assertEquals(60, repository.getTask(proposed.id)?.duration)
    }

    @Test
    fun anErrorAnswerEndsInThePlannersErrorState() = runBlocking {
        val failure = runCatching { plan("   ", signedInUserId()).toList() }.exceptionOrNull()

        val error = ContentMapper.toErrorException(failure!!)
        assertEquals("invalid_request", (error as ApiError2).error.type)
        assertEquals(400, error.error.code)
    }

    @Test
    fun feedbackOnAPlanReachesTheServer() = runBlocking {
        plan("tidy the desk", signedInUserId()).toList()
        client.submitFeedback(4, "Good plan", true, null, null, "planner", "3.3.4")

        val sent = server.edgeFunctions.feedback().single().jsonObject
        assertEquals(4, sent["stars"]!!.jsonPrimitive.int)
        assertEquals("android-planner-3.3.4", sent["app"]!!.jsonPrimitive.content)
        val request = sent["request"]!!.jsonObject
        assertEquals("tidy the desk", request["body"]!!.jsonObject["query"]!!.jsonPrimitive.content)
    }
}
