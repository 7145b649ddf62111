/*
 * Stand-in for the project's two edge functions, for the tests and the start only (never built into
 * the app); SupabaseStandIn routes the /functions/v1/ paths here. The AI planner's model cannot be rebuilt:
 * /functions/v1/gpt-planner-v5 answers in the line format the app's ApiResponseSerializer reads (one
 * JSON object a line, then "[DONE]") with a plain plan computed from the request: a message that
 * repeats the query and one new timed task titled from it (a query about the schedule first asks for
 * it with a get_current_schedule call), on the request's current_date at the
 * next full hour for an hour. An empty query is answered with an error line. /functions/v1/ai-feedback
 * keeps each body it is sent (read back with feedback()). Both need a bearer the project accepts:
 * its key or a live user token, as the Supabase functions gateway does.
 */
package standin

import com.sun.net.httpserver.HttpExchange
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

class EdgeFunctions(private val acceptsBearer: (String?) -> Boolean) {
    private val received = mutableListOf<JsonElement>()

    /** The feedback bodies sent to /functions/v1/ai-feedback, oldest first. */
    fun feedback(): List<JsonElement> = synchronized(received) { received.toList() }

    fun handle(exchange: HttpExchange) {
        val bearer = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        val text = exchange.requestBody.readBytes().decodeToString()
        val (status, reply) = when {
            !acceptsBearer(bearer) -> 401 to """{"code":401,"message":"Invalid JWT"}"""
            exchange.requestMethod != "POST" -> 405 to """{"message":"Method not allowed"}"""
            else -> when (exchange.requestURI.path) {
                "/functions/v1/gpt-planner-v5" -> 200 to plan(Json.parseToJsonElement(text) as JsonObject)
                "/functions/v1/ai-feedback" -> {
                    synchronized(received) { received.add(Json.parseToJsonElement(text)) }
                    200 to """{"success":true}"""
                }
                else -> 404 to """{"message":"Function not found"}"""
            }
        }
        val bytes = reply.encodeToByteArray()
        exchange.responseHeaders.add("Content-Type", if (status == 200 && reply.endsWith("[DONE]\n")) "text/plain; charset=utf-8" else "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
        exchange.close()
    }

    /** The streamed reply to a plan request (fields as RequestBodyContentSerializer writes them). */
    private fun plan(request: JsonObject): String {
        val query = request["query"]?.jsonPrimitive?.contentOrNull.orEmpty().trim()
        if (query.isEmpty()) {
            return line(buildJsonObject {
                put("error", buildJsonObject { put("type", "invalid_request"); put("info", "The query is empty"); put("code", 400) })
            }) + "[DONE]\n"
        }
        // A query about the schedule first asks for it (get_current_schedule, inbox included); the
        // app answers in a second request whose function_response lists the tasks it sent.
        val functionResponse = request["function_response"]?.jsonPrimitive?.contentOrNull
        if (functionResponse == null && query.contains("schedule", ignoreCase = true)) {
            return line(buildJsonObject {
                put("name", "get_current_schedule"); put("id", "schedule-1"); put("arguments", "{\"includeInbox\":true}")
            }) + "[DONE]\n"
        }
        // current_date is "E, yyyy-MM-dd HH:mm" (FeedbackApiClient.timestampFormatter).
        val now = request["current_date"]?.jsonPrimitive?.contentOrNull
            ?.let { LocalDateTime.parse(it, DateTimeFormatter.ofPattern("E, yyyy-MM-dd HH:mm", Locale.US)) }
            ?: LocalDateTime.now()
        val startHour = minOf(now.hour + 1, 23)
        val seen = functionResponse?.let { " (read ${(Json.parseToJsonElement(it) as? kotlinx.serialization.json.JsonArray)?.size ?: 0} tasks)" }.orEmpty()
        val message = buildJsonObject { put("content", "Here is a plan for: $query$seen"); put("type", "info") }
        val task = buildJsonObject {
            put("title", query.replaceFirstChar { it.uppercase() })
            put("taskType", "timed")
            // start and end are date-times on the day ("yyyy-MM-ddTHH:mm"), as the planner's wire has them.
            val day = now.toLocalDate().toString()
            put("day", day)
            put("start", "${day}T%02d:00".format(startHour))
            put("end", if (startHour == 23) "${day}T23:59" else "${day}T%02d:00".format(startHour + 1))
            put("duration", if (startHour == 23) 59 else 60)
        }
        return line(message) + line(task) + "[DONE]\n"
    }

    private fun line(element: JsonElement) = "$element\n"
}
