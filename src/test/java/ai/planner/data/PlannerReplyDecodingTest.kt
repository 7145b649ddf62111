/*
 * Decodes single lines of the AI planner's reply with kotlinx.serialization. The checks confirm
 * that ApiResponse's serializer picks the variant from the line's fields: a named call becomes a
 * FunctionResponse, an error object an ErrorResponse, and content a Message. It also checks that a
 * function line survives encoding and decoding again, and that an unknown function name or an
 * error without a type fails.
 */
package ai.planner.data

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Lines of the AI planner's streamed reply, decoded through ApiResponseSerializer. */
class PlannerReplyDecodingTest {
    private val json = Json

    private fun decode(line: String) = json.decodeFromString(ApiResponse.serializer(), line)

    @Test
    fun functionCallLineBecomesAFunctionResponse() {
        // The arguments arrive as a JSON string nested inside the line, and are decoded into
        // GetCurrentScheduleArguments.
        val reply = decode("""{"name":"get_current_schedule","id":"call_7","arguments":"{\"start\":\"2026-03-02\",\"includeInbox\":true}"}""")
        val call = (reply as FunctionResponse).function as GetCurrentSchedule
        assertEquals("call_7", call.id)
        assertEquals(GetCurrentScheduleArguments(start = "2026-03-02", includeInbox = true), call.arguments)
        // written back in the same flat shape, arguments as a JSON string
        assertEquals(reply, decode(json.encodeToString(ApiResponse.serializer(), reply)))
    }

    @Test
    fun errorLineBecomesAnErrorResponse() {
        val reply = decode("""{"error":{"type":"rate_limit","info":"slow down","code":429}}""")
        val error = (reply as ErrorResponse).error
        assertEquals(ApiError("rate_limit", info = "slow down", code = 429), error)
        // The message joins the type, a " - " where no further detail is given, the info and the
        // code, for example "rate_limit: - . Message: slow down. Code: 429".
        assertEquals("rate_limit: - . Message: slow down. Code: 429", error.message)
    }

    @Test
    fun messageLineBecomesAMessage() {
        val reply = decode("""{"content":"Here is your plan","type":"info"}""")
        assertEquals("Here is your plan", (reply as Message).content.content)
    }

    @Test
    fun unknownFunctionAndShapelessLinesAreRejected() {
        val unknown = runCatching { decode("""{"name":"delete_everything","id":"c","arguments":"{}"}""") }.exceptionOrNull()
        assertTrue("$unknown", unknown is SerializationException)
        // An unrecognised function name is rejected as a whole line with this fixed message, not
        // as a missing field.
        assertEquals("Invalid API response", unknown!!.message)
        val errorWithoutType = runCatching {
            json.decodeFromString(ApiErrorContainer.serializer(), """{"error":{"info":"no type"}}""")
        }.exceptionOrNull()
        // The error's type is a required field: dropping it fails with MissingFieldException, a
        // subtype of SerializationException.
        assertTrue("$errorWithoutType", errorWithoutType is MissingFieldException)
    }
}
