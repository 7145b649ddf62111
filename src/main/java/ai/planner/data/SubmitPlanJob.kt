/*
 * Builds a prompt request from the plan text, an optional image URL and an optional attachment,
 * then posts it through ResponseStreamCoroutine on the client's io dispatcher. That coroutine
 * receives this producer scope so it can emit into the flow. Errors close the scope with their
 * cause, and the job then waits until the channel is closed.
 */
package ai.planner.data

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.withContext
import logging.logBreadcrumb
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import app.theme.TaskColor

class SubmitPlanJob(
    private val client: FeedbackApiClient,
    private val plan: String,
    private val imageUrl: String?,
    private val reportId: String?,
    private val includeDetails: Boolean,
    private val attachment: Pair<AttachmentContent, String>?,
    private val sessionStore: TaskColor,
    private val responseState: MutableState<Any?>,
) {
    suspend fun invoke(scope: ProducerScope<Any?>) {
        client.logMessage("Submitting plan with '${plan}'")
        // An empty URL is treated as absent, so "" sends a null current_image_url.
        // ResponseStreamCoroutine still receives the raw imageUrl.
        val imagePayload = imageUrl?.takeIf { it.isNotEmpty() }

        try {
            imagePayload?.let { client.logMessage("Including image in request") }
            val timestamp = client.timestampFormatter.print(client.clock.now())
            val body = FeedbackRequestBody(
                message_id = reportId,
                created_at = timestamp,
                current_image_url = imagePayload,
                message = plan,
                request_details = includeDetails,
                content = attachment?.first,
                image = attachment?.second,
            )
            // The body is stored before the request is sent, so a later submitFeedback can attach
            // it even when this request fails.
            client.reportContext = body
            val payload = client.json.encodeToString(FeedbackRequestBody.serializer(), body)
                .toRequestBody(FeedbackApiClient.SUBMIT_MEDIA_TYPE)

            client.logMessage("Sending body: ${client.json.encodeToString(FeedbackRequestBody.serializer(), body)}")

            val request = Request.Builder()
                .url(client.promptHttpUrl)
                .post(payload)
                .header("Authorization", "Bearer ${client.syncEnvironment.token}")
                .header("Content-Type", "application/json; charset=utf-8")
                .header("User-Agent", "Structured-Android-3.3.4")
                .header("X-Supports-Reasoning-Message", "true")
                .build()

            withContext(client.ioDispatcher) {
                ResponseStreamCoroutine(
                    client,
                    request,
                    scope,
                    sessionStore,
                    responseState,
                    imageUrl,
                    plan,
                    reportId,
                ).invoke()
            }
        } catch (cancellation: CancellationException) {
            logBreadcrumb("AI request cancelled")
            // Closing with the cancellation ends the channel without it counting as a failure.
            scope.close(cancellation)
        } catch (error: Exception) {
            client.logMessage("AI request failed $error")
            client.sentryHub.d("AI request failed", error)
            // Closing with the error makes the flow's collector throw that same exception.
            scope.close(error)
        }
        // Keeps the producer suspended until the channel is closed, whether by the catch blocks
        // above, by whatever closes it after a successful stream, or by the collector cancelling.
        scope.awaitClose()
    }
}
