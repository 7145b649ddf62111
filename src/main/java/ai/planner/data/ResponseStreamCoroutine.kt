/*
 * Sends an HTTP request with OkHttp's blocking execute and turns the response body, line by line,
 * into StreamEvent values on a producer channel. A failed status closes the channel with an
 * IOException. Otherwise each line goes through processLine, and the type of its result picks the
 * action. Messages and mapped task results are offered to the channel. Function calls ask for a
 * permission, then relay every event of a resubmitted request. API errors and a done result close
 * the channel. Parse and mapping failures close the channel with an error, but reading goes on
 * with the next line.
 */
package ai.planner.data

import ai.planner.functions.buildFunctionResponse
import ai.planner.permissions.PermissionHandler
import ai.planner.reporting.reportError
import ai.planner.settings.AiSettings
import io.sentry.hints.i_2
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.isActive
import okhttp3.Request

suspend fun ResponseStreamCoroutine.processStreamResponse(
    request: Request,
    diagnosticSink: ProducerScope<StreamEvent>,
    settings: AiSettings,
    permissionHandler: PermissionHandler,
    sessionId: String,
    model: String,
    prompt: String) {
    // The use block closes the response, and with it the body stream, on every return path,
    // including the early returns below.
    httpClient.newCall(request).execute().use { response ->
        val body = response.body
        if (!response.isSuccessful) {
            val errorBody = body?.string()
            // For a 500 with no body, this reads "HTTP Error: 500 - null", while the IOException
            // passed to close reads "HTTP Error: 500 - Unknown error".
            val errorMessage = "HTTP Error: ${response.code} - $errorBody"
            logDebug(errorMessage)
            reportError(logger, IOException(errorMessage))
            diagnosticSink.close(IOException(
                    "HTTP Error: ${response.code} - ${errorBody ?: "Unknown error"}"))
            return@use
        }

        response.header("x-llm-model")
        if (body == null) return@use
        body.byteStream().use { stream ->
            BufferedReader(InputStreamReader(stream)).use { reader ->
                for (line in reader.lineSequence()) {
                    // Once the coroutine is no longer active, every remaining line is still read
                    // from the stream, but each is only logged and skipped.
                    if (!coroutineContext.isActive) {
                        logDebug("AI request cancelled by coroutine.")
                        continue
                    }
                    logDebug("Received line: $line")
                    // A line that processLine cannot parse closes the channel with the offending
                    // line in the message. Later trySend calls on the closed channel fail without
                    // throwing.
                    val result = try {
                        processLine(line)
                    } catch (e: Exception) {
                        logDebug("Error parsing response $e")
                        i_2.d("Error parsing response", e)
                        diagnosticSink.close(RuntimeException("Invalid response format: $line", e))
                        continue
                    }
                    when (result) {
                        is Message -> {
                            val content = result.content
                            val event = MessageEvent(
                                    AiMessage(idGenerator.newId(), content, content.content))
                            logDebug("Successfully parsed message $event")
                            // trySend does not suspend, so it returns a failure instead of waiting
                            // when the channel cannot take the event.
                            diagnosticSink.trySend(event)
                        }
                        is TaskLineResult -> {
                            try {
                                val (taskId, task) =
                                        taskResultMapper.mapTaskResult(result.payload, settings)
                                logDebug("Successfully parsed task $task")
                                diagnosticSink.trySend(TaskResultEvent(taskId, task))
                            } catch (e: Throwable) {
                                logDebug("Mapping error for task result [$e] ${result.payload}")
                                i_2.d("Mapping error for task result: ${result.payload}", e)
                                // Only a TaskMappingException keeps its payload and cause in the
                                // closing error. Any other Throwable becomes a RuntimeException
                                // with the payload text but no cause.
                                if (e is TaskMappingException) {
                                    diagnosticSink.close(TaskMappingError(result.payload, e))
                                } else {
                                    diagnosticSink.close(RuntimeException(
                                            "Mapping error for task result: ${result.payload}"))
                                }
                            }
                        }
                        is FunctionCallResult -> {
                            val functionCall = functionCallMapper.map(result.functionCall)
                            if (functionCall != null) {
                                // The five values come from the mapped call's component functions,
                                // in declaration order.
                                val (responseText, permission, isRequired, requestCode, rationale) =
                                        functionCall
                                val granted = requestPermission(
                                        permissionHandler, requestCode, permission, isRequired, rationale)
                                logDebug("Call submit again the permission $granted to response $responseText")
                                // Only a granted permission sends the function response back along.
                                val functionResponse = if (granted) {
                                    buildFunctionResponse(result.functionCall, responseText)
                                } else {
                                    null
                                }
                                // The resubmitted request is sent even when permission is denied,
                                // with a null function response. Its events are forwarded with
                                // send, which suspends until the channel accepts each one.
                                resubmit(sessionId, model, functionResponse, prompt, settings, permissionHandler)
                                        .collect { diagnosticSink.send(it) }
                            } else {
                                logDebug("Function call is null")
                                diagnosticSink.close(MissingFunctionCallError)
                            }
                        }
                        is ApiErrorResult -> {
                            logDebug("Api Error: ${result.detail}")
                            diagnosticSink.close(ApiError2(result.detail))
                        }
                        is DoneResult -> diagnosticSink.close()
                        null -> { /* No action needed for null */ }
                    }
                }
            }
        }
    }
}
