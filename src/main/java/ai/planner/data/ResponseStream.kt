package ai.planner.data

import androidx.compose.runtime.MutableState
import app.theme.TaskColor
import executor.DispatchingExecutor
import io.sentry.hints.i
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import okhttp3.OkHttpClient
import okhttp3.Request
import p9.e_2
import settings.RunMode

/**
 * One streamed plan request (built by SubmitPlanJob): reads the reply through
 * processStreamResponse into [scope] with the client's helpers. [reportId] is the user's id,
 * [imageUrl] the picture sent along (empty: none).
 */
class ResponseStreamCoroutine(
    private val client: FeedbackApiClient,
    private val request: Request,
    private val scope: ProducerScope<Any?>,
    private val sessionStore: TaskColor,
    private val responseState: MutableState<Any?>,
    private val imageUrl: String?,
    private val plan: String,
    private val reportId: String?,
) {
    internal val httpClient: OkHttpClient get() = client.okHttpClient
    internal val logger: i get() = client.sentryHub
    internal val idGenerator get() = client.networkPolicy
    internal val taskResultMapper: DispatchingExecutor get() = client.maxRetries
    internal val functionCallMapper: AiFunctionExecutor get() = client.responseHandler

    internal suspend fun logDebug(message: String) = client.logMessage(message)

    internal suspend fun processLine(line: String): Any? = client.parseResponse(line)

    /** Asks before the schedule is shared; true when it may be. */
    internal suspend fun requestPermission(
        dialogState: MutableState<Any?>,
        count: Int,
        range: e_2,
        includesInbox: Boolean,
        runMode: RunMode,
    ): Boolean = client.awaitRunConfirmation(dialogState, count, range, includesInbox, runMode)

    /** The follow-up request that carries the function's answer. */
    internal fun resubmit(
        userId: String,
        imageUrl: String,
        functionResponse: Pair<AttachmentContent, String>?,
        prompt: String,
        theme: TaskColor,
        dialogState: MutableState<Any?>,
    ): Flow<StreamEvent> {
        @Suppress("UNCHECKED_CAST")
        return client.submitPlan(imageUrl, prompt, functionResponse, userId, theme, dialogState) as Flow<StreamEvent>
    }

    suspend fun invoke() = processStreamResponse(
        request, scope, sessionStore, responseState, reportId.orEmpty(), imageUrl.orEmpty(), plan,
    )
}
