package ai.planner.data

import app.datetime.TimeFormatter
import app.ui.SyncEnvironment
import io.sentry.hints.i_2
import org.joda.time.DateTime

/*
 * The names the planner's client, request job and stream reader (FeedbackApiClient, SubmitPlanJob,
 * ResponseStreamCoroutine) use for the wire types and helpers of this package.
 */

/** A line of the reply turned into a chat entry. */
typealias StreamEvent = ChatMessage

/** A reply line that carries a proposed task. */
typealias TaskLineResult = TaskResponse
val TaskResponse.payload: ChatGptResultTask get() = task

/** A reply line that asks the app to run a function. */
typealias FunctionCallResult = FunctionResponse
val FunctionResponse.functionCall: FunctionCall get() = function

/** A reply line that carries the server's error. */
typealias ApiErrorResult = ErrorResponse
val ErrorResponse.detail: ApiError get() = error

/** The reply's end marker. */
typealias DoneResult = UnknownApiResponse

/** A proposed task as a chat entry. */
typealias TaskResultEvent = TaskEvent

/** Why a proposed task could not be mapped, and the failure that carries it with the task. */
typealias TaskMappingException = ResourceError
typealias TaskMappingError = ParsedTask

/** The function call sent back with its response on a follow-up request. */
typealias AttachmentContent = FunctionCall

/** The body of a plan request. */
typealias FeedbackRequestBody = RequestBodyContent

/** The runner of the functions the model asks for. */
typealias ResponseHandler = AiFunctionExecutor

/** The function call the executor does not run (it answers null for it). */
object MissingFunctionCallError : IllegalStateException("Function call is null")

/** A plan request under the names SubmitPlanJob gives its fields. */
fun FeedbackRequestBody(
    message_id: String?,
    created_at: String,
    current_image_url: String?,
    message: String,
    request_details: Boolean,
    content: AttachmentContent?,
    image: String?,
): RequestBodyContent = RequestBodyContent(
    userID = message_id.orEmpty(),
    currentDate = created_at,
    image = current_image_url,
    query = message,
    enableFunction = request_details,
    functionCall = content,
    functionResponse = image,
)

/** A feedback under the names FeedbackApiClient gives its fields: stars, text and the sending app. */
fun FeedbackPayload(rating: Int?, feedback: String?, source_type: String): FeedbackPayload =
    FeedbackPayload(stars = rating, feedback = feedback, app = source_type)

/** The plan request the feedback is about. */
var FeedbackPayload.request_details: FeedbackRequestBodyDetails?
    get() = request
    set(value) { request = value }

/** The replies the feedback is about. */
@Suppress("UNCHECKED_CAST")
var FeedbackPayload.details: List<Any?>?
    get() = responseDetailsList
    set(value) { responseDetailsList = value as List<PlannerResponse>? }

/** The bearer the edge functions are called with: the project's key. */
val SyncEnvironment.token: String get() = supabaseKey

/** The current time in the device's zone. */
fun TimeFormatter.now(): DateTime = now(null)

/** i_2's static members under their R8 names: d reports [throwable] ([tag] goes only to logcat). */
fun i_2.Companion.d(tag: String?, throwable: Throwable) = captureError(tag, throwable)
fun i_2.d(tag: String?, throwable: Throwable) = i_2.captureError(tag, throwable)

/** p reports a message. */
fun i_2.Companion.p(message: String) = logInfo(message)

/** Runs the function the model asked for; null when it is not one the app runs. */
suspend fun AiFunctionExecutor.map(functionCall: FunctionCall): AiFunctionResponse? = executeFunctionCall(functionCall)

/** The message kind under the tree's name (its serial name is `AiMessageContent.MessageType`). */
typealias MessageType = ContentType
