/*
 * Executes a prepared feedback request synchronously and logs the status code on success. Any
 * non-successful status raises an IOException carrying the code and the body text.
 */
package ai.planner.data

import io.sentry.hints.i_2
import kotlinx.coroutines.CoroutineScope
import okhttp3.Request
import java.io.IOException

class FeedbackPostJob(
    private val client: FeedbackApiClient,
    private val request: Request,
) {
    suspend fun invoke(scope: CoroutineScope) {
        val response = client.okHttpClient.newCall(request).execute()
        try {
            val success = response.isSuccessful
            val code = response.code
            if (!success) {
                val message = "Feedback submission failed: $code - ${response.body?.string()}"
                i_2.p(message)
                throw IOException(message)
            }
            client.logMessage("Feedback submitted successfully: $code")
        } finally {
            // Closing in finally releases the connection on both the success and the failure path.
            response.close()
        }
    }
}
