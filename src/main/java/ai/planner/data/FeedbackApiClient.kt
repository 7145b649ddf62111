/*
 * Sends plan prompts and user feedback as authenticated JSON POSTs to two endpoints, and keeps a
 * timestamped log of what it does. submitPlan wraps a SubmitPlanJob in a cold channelFlow, and
 * that job stores its request body in reportContext. submitFeedback can later attach that body as
 * request details. logMessage both records a breadcrumb and emits into logFlow, which replays
 * recent lines to new collectors. awaitRunConfirmation suspends on a dialog placed in Compose
 * state until that dialog resumes it, and both HTTP calls run on ioDispatcher with the bearer
 * token from syncEnvironment.
 */
package ai.planner.data

import androidx.compose.runtime.MutableState
import dialogs.ConfirmationChoice
import dialogs.ConfirmationDialog
import executor.DispatchingExecutor
import ids.IdGenerator
import io.sentry.hints.i_2
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import logging.logBreadcrumb
import okhttp3.HttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.joda.time.format.DateTimeFormat
import p9.e_2
import settings.RunMode
import app.ui.SyncEnvironment
import app.theme.TaskColor
import app.datetime.TimeFormatter
import java.util.Locale

class FeedbackApiClient(
    internal val sentryHub: i_2,
    internal val maxRetries: DispatchingExecutor,
    internal val json: Json,
    internal val syncEnvironment: SyncEnvironment,
    internal val okHttpClient: OkHttpClient,
    internal val promptHttpUrl: HttpUrl,
    private val feedbackHttpUrl: HttpUrl,
    runToCompletionDialogDismissScope: IdGenerator,
    longPressMenuDisplayDelayMillis: ResponseHandler,
    internal val clock: TimeFormatter,
    internal val ioDispatcher: CoroutineDispatcher,
) {
    internal val networkPolicy: IdGenerator = runToCompletionDialogDismissScope
    internal val responseHandler: ResponseHandler = longPressMenuDisplayDelayMillis

    /**
     * Produces the created_at text for prompt requests: a weekday abbreviation, the date and a
     * 24-hour time. Locale.US keeps the weekday names in English whatever the device locale.
     */
    internal val timestampFormatter =
        DateTimeFormat.forPattern("E, yyyy-MM-dd HH:mm").withLocale(Locale.US)
    /**
     * Read only by logMessage, for the prefix of each log line.
     */
    private val isoFormatter = Nb.v_2.y

    /**
     * A collector that subscribes late still gets the last 100 lines. With no subscribers, emit
     * never suspends and the oldest lines drop. A subscriber lagging by more than 100 lines makes
     * emit suspend, which is why logMessage is a suspend function.
     */
    private val _logFlow = MutableSharedFlow<String>(replay = 100, extraBufferCapacity = 0)
    val logFlow: SharedFlow<String> = _logFlow.asSharedFlow()

    /**
     * Null until the first plan submission. After that it holds the most recent prompt body,
     * overwritten on each submission.
     */
    internal var reportContext: FeedbackRequestBody? = null

    internal suspend fun logMessage(message: String) {
        logBreadcrumb(message)
        val timestamp = isoFormatter.print(clock.now())
        _logFlow.emit("[$timestamp] $message\n")
    }

    // Shows the confirmation dialog and suspends until the user picks an option.
    internal suspend fun awaitRunConfirmation(
        dialogState: MutableState<Any?>,
        remainingSteps: Int,
        range: e_2,
        flag: Boolean,
        runMode: RunMode,
    ): Boolean {
        // No dialog is shown when the mode is Always or no steps remain. For example,
        // remainingSteps 0 returns true and leaves dialogState untouched.
        if (runMode == RunMode.Always || remainingSteps <= 0) {
            return true
        }

        // The continuation travels inside the ConfirmationDialog, so whatever shows that dialog
        // must resume it. Otherwise this call stays suspended until the caller is cancelled.
        val choice = suspendCancellableCoroutine<ConfirmationChoice> { continuation ->
            dialogState.value = ConfirmationDialog(range, flag, remainingSteps, continuation)
        }

        // The result depends on constant order: the first two ConfirmationChoice entries mean
        // proceed and the third means stop, so reordering that enum changes the outcome.
        return when (choice.ordinal) {
            0, 1 -> true
            2 -> false
            else -> throw NoWhenBranchMatchedException()
        }
    }

    internal suspend fun parseResponse(line: String): Any? {
        // The end-of-stream marker is matched after trimming, so surrounding whitespace or a
        // newline still matches. The UnknownApiResponse sentinel keeps it distinct from null,
        // which means a line failed to parse.
        if (line.trim() == "[DONE]") {
            return UnknownApiResponse
        }

        return try {
            val bytes = line.toByteArray(Charsets.UTF_8)
            json.decodeFromString(ApiResponse.serializer(), String(bytes, Charsets.UTF_8))
        } catch (e: Exception) {
            logMessage("Failed to parse API response: $e")
            sentryHub.d("Failed to parse API response", e)
            null
        }
    }

    /**
     * Nothing is sent until the flow is collected, and each collection builds a new job and sends
     * a new request. Details are always requested as false here.
     */
    fun submitPlan(
        imageUrl: String?,
        msg: String,
        filePair: Pair<AttachmentContent, String>?,
        reportId: String?,
        sessionStore: TaskColor,
        responseState: MutableState<Any?>,
    ): Flow<Any?> {
        return channelFlow {
            SubmitPlanJob(
                client = this@FeedbackApiClient,
                plan = msg,
                imageUrl = imageUrl,
                reportId = reportId,
                includeDetails = false,
                attachment = filePair,
                sessionStore = sessionStore,
                responseState = responseState,
            ).invoke(this)
        }
    }

    companion object {
        val SUBMIT_MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()
    }

    suspend fun submitFeedback(
        rating: Int?,
        feedback: String?,
        includeDetails: Boolean,
        detailsOverride: List<Any?>?,
        appOverride: String?,
        source: String?,
        fileVersion: String?,
    ) {
        // A null source or version is printed as "null" by the string template. For example,
        // source "chat" with a null fileVersion gives "android-chat-null".
        val payload = FeedbackPayload(
            rating = rating,
            feedback = feedback,
            source_type = "android-$source-$fileVersion",
        )

        // If no plan has been submitted yet, request_details stays unset even when details were
        // asked for.
        if (includeDetails) {
            reportContext?.let { context ->
                payload.request_details = FeedbackRequestBodyDetails(context)
            }
        }

        // Each override replaces the payload field only when it is non-null; otherwise the
        // FeedbackPayload defaults remain.
        if (detailsOverride != null) {
            payload.details = detailsOverride
        }

        if (appOverride != null) {
            payload.error = appOverride
        }

        logMessage("Submitting feedback to: $feedbackHttpUrl with data: $payload")

        // Failures other than cancellation are logged and reported but never rethrown, so the
        // caller cannot tell whether the feedback was delivered.
        try {
            val json = this.json.encodeToString(FeedbackPayload.serializer(), payload)
            val body = json.toRequestBody(SUBMIT_MEDIA_TYPE)

            logMessage("Feedback request body: $json")

            val request = Request.Builder()
                .url(feedbackHttpUrl)
                .post(body)
                .header("Authorization", "Bearer ${syncEnvironment.token}")
                .header("Content-Type", "application/json; charset=utf-8")
                .header("User-Agent", "Structured-Android-3.3.4")
                .build()

            // The blocking execute inside FeedbackPostJob runs on ioDispatcher. A non-2xx reply
            // surfaces as an IOException and is caught below.
            withContext(ioDispatcher) {
                FeedbackPostJob(this@FeedbackApiClient, request).invoke(this)
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation still propagates instead of being swallowed
            // by the general catch.
            throw e
        } catch (e: Exception) {
            logMessage("Error submitting feedback $e")
            sentryHub.d("Error submitting feedback", e)
        }
    }
}
