package app.flow3

import app.body.BodyWrapper
import app.call.HttpClientCall
import app.consent.TermsType
import app.coroutines.ContinuationImpl2
import app.core.ClientCoroutineScope
import app.core.ClientPluginScope
import app.core.ResponseBuilder
import app.dispatch.CompletedExceptionally
import app.dispatch.DualSingleton
import app.dispatch.JobImpl
import app.dispatch.JobNode
import app.engine.session.RequestData
import app.http.RequestLifecycle
import app.http.ResponseFilter
import app.http.ResponseRetry
import app.media.HttpClient
import app.media2.SwitchLambda
import app.pipeline.PipelineContext
import app.prefs.ShareAiDataPermissionOption
import app.reflect.TypeInfo
import app.response.HttpResponse
import app.response.HttpResponseContainer
import app.sync.AllowedState
import app.sync.CompletedState
import app.sync.DownloadProgress
import app.sync.EmptyState
import app.sync.ErrorResult
import app.sync.FailedCloudTermsState
import app.sync.ForbiddenState
import app.sync.NoUserError
import app.sync.NoneState
import app.sync.NotFoundState
import app.sync.RowLimitReached
import app.sync.TermsNotAccepted
import app.sync.TimeoutState
import app.sync.TransferException
import app.sync.Unauthorized
import app.sync.UnacceptableStatusException
import app.sync.UnsupportedSchemaVersionException
import app.sync.UploadProgress
import app.terms.AiTermsAccepted
import app.terms.CloudTermsAccepted
import app.terms.ConsentMainState
import app.terms.EmptyTermsState
import app.terms.TermsState
import app.terms.TermsViewModel
import io.ktor.utils.io.ByteReadChannel
import kotlin.coroutines.Continuation

import org.joda.time.DateTime

// Suspend lambda shared by several flow and HTTP client call sites;
// caseIndex selects which body runs.
class ConsentSuspendLambda(
  private val caseIndex: Int,
  private val receiver: Any?,
  completion: Continuation<Any?>?,
) : ContinuationImpl2(3, completion), suspend (Any?, Any?) -> Any? {
  private var savedOwner: Any? = null
  private var savedValue: Any? = null

  // Creates a fresh instance holding the arguments and runs its body.
  @Suppress("UNCHECKED_CAST")
  override suspend operator fun invoke(owner: Any?, value: Any?): Any? = when (caseIndex) {
    // Each call builds a new instance, so concurrent invocations never share savedOwner or
    // savedValue.
    0 -> ConsentSuspendLambda(0, receiver, null)
      .also {
        it.savedOwner = owner as FlowCollector
        it.savedValue = value
      }
      .invokeSuspend(Unit)
    1 -> ConsentSuspendLambda(1, receiver, null)
      .also {
        it.savedOwner = owner as PipelineContext
        it.savedValue = value
      }
      .invokeSuspend(Unit)
    2 -> ConsentSuspendLambda(2, receiver, null)
      .also {
        it.savedOwner = owner as FlowCollector
        it.savedValue = value as Array<Any?>
      }
      .invokeSuspend(Unit)
    3 -> ConsentSuspendLambda(3, receiver, null)
      .also {
        it.savedOwner = owner as PipelineContext
        it.savedValue = value as HttpResponse
      }
      .invokeSuspend(Unit)
    4 -> ConsentSuspendLambda(4, receiver, null)
      .also {
        it.savedOwner = owner as ClientCoroutineScope
        it.savedValue = value as RequestData
      }
      .invokeSuspend(Unit)
    5 -> ConsentSuspendLambda(5, receiver, null)
      .also {
        it.savedOwner = owner as ClientCoroutineScope
        it.savedValue = value as RequestData
      }
      .invokeSuspend(Unit)
    6 -> ConsentSuspendLambda(6, receiver, null)
      .also {
        // The argument roles are swapped here: the first argument is the request and the second is
        // the block to run.
        it.savedValue = owner as RequestData
        it.savedOwner = value as suspend () -> Any?
      }
      .invokeSuspend(Unit)
    // Only the pipeline context is kept, and in savedValue. The second argument is ignored.
    7 -> ConsentSuspendLambda(7, receiver, null)
      .also { it.savedValue = owner as PipelineContext }
      .invokeSuspend(Unit)
    else -> ConsentSuspendLambda(8, receiver, null)
      .also {
        it.savedOwner = owner as FlowCollector
        it.savedValue = value as Array<Any?>
      }
      .invokeSuspend(Unit)
  }

  override suspend fun invokeSuspend(result: Any?): Any? = when (caseIndex) {
    0 -> {
      // Maps the value with the receiver function and emits the result.
      val owner = savedOwner as FlowCollector
      val s = savedValue
      @Suppress("UNCHECKED_CAST")
      val mapper = receiver as suspend (Any?) -> Any?
      owner.emit(mapper(s))
      Unit
    }
    1 -> {
      // Runs the call's response through the client's receive pipeline,
      // stores the result on the call and proceeds with the call.
      val owner = savedOwner as PipelineContext
      val value = savedValue
      // Any subject other than an HttpClientCall stops the pipeline with an exception naming the
      // value and its class.
      if (value !is HttpClientCall) {
        throw IllegalStateException("Error: HttpClientCall expected, but found $value(${value!!::class}).")
      }
      // The response is replaced before proceedWith, so later pipeline stages see the received
      // response.
      val response = (receiver as HttpClient).receivePipeline.execute(Unit, value.response)
      value.response = response
      owner.proceedWith(value)
      Unit
    }
    2 -> {
      // Maps the combined consent values to a terms state.
      val owner = savedOwner as FlowCollector
      @Suppress("UNCHECKED_CAST")
      val args = savedValue as Array<Any?>
      // The indexes fix the order in which the combined values must arrive; a wrong type at any
      // slot fails the cast.
      val screen = args[0] as String
      val terms = args[1] as DateTime?
      val summary = args[2] as DateTime?
      val ai = args[3] as Boolean
      val analytics = args[4] as Boolean
      val crashLog = args[5] as Boolean
      val share = args[6] as ShareAiDataPermissionOption
      @Suppress("UNUSED_VARIABLE")
      val cloudTermsType = TermsType.CloudTerms
      val formatter = (receiver as TermsViewModel).formatter
      // An unrecognised screen name yields EmptyTermsState. Null dates stay null instead of being
      // formatted.
      val state: TermsState = when (screen) {
        "main" -> ConsentMainState(
          aiWithDrawn = ai,
          aiConsentDate = summary?.let(formatter::formatLocalDate),
          termsDate = terms?.let(formatter::formatLocalDate),
          analyticsHasConsent = analytics,
          crashLogHasConsent = crashLog,
        )
        "cloud_terms" -> CloudTermsAccepted(summary?.let(formatter::formatLocalDate))
        "ai_terms" -> AiTermsAccepted(terms?.let(formatter::formatLocalDate), share)
        else -> EmptyTermsState
      }
      owner.emit(state)
      Unit
    }
    3 -> {
      // Passes the response to the receiver function and proceeds with
      // its result unless that is null.
      val owner = savedOwner as PipelineContext
      val response = savedValue as HttpResponse
      @Suppress("UNCHECKED_CAST")
      val transform = receiver as suspend (HttpResponse) -> HttpResponse?
      val call = transform(response)
      if (call != null) owner.proceedWith(call)
      Unit
    }
    4 -> {
      // Executes the request and validates the call's response.
      val owner = savedOwner as ClientCoroutineScope
      val request = savedValue as RequestData
      val call = owner.sender.execute(request) as HttpClientCall
      ResponseFilter.validateResponse(receiver as List<*>, call.response)
      call
    }
    5 -> {
      // Executes the request; calls whose request method is in the
      // allowed set are handed to the retry handler.
      val owner = savedOwner as ClientCoroutineScope
      val request = savedValue as RequestData
      val call = owner.sender.execute(request) as HttpClientCall
      // Calls whose method is not in the allowed set are returned unchanged, with no retry.
      if (call.request.method !in ResponseRetry.allowedMethods) {
        call
      } else {
        ResponseRetry.handleCall(
          owner,
          request,
          call,
          (receiver as ClientPluginScope).client,
        )
      }
    }
    6 -> {
      // Runs the block with a new job for the request that is tied to the
      // client's job; the job completes exceptionally if the block throws.
      val request = savedValue as RequestData
      val block = savedOwner as suspend () -> Any?
      val originalCallJob = request.executionContext
      // The new job is a child of the request's current execution context.
      val job = JobImpl(originalCallJob)
      val owner = receiver as ClientPluginScope
      @Suppress("UNUSED_VARIABLE")
      val logger = RequestLifecycle.logger
      // The lookup throws if the client's coroutine context has no element for that key.
      val jobHandle = (owner.client.coroutineContext[DualSingleton.secondInstance]!! as JobNode)
        .invokeOnCompletion(SwitchLambda(job, 6))
      // Each job registers a completion handler built from the other, so the client job and the
      // request job are linked both ways.
      job.invokeOnCompletion(SwitchLambda(jobHandle, 7))
      try {
        // This is assigned before the block runs, so the block sees the new job as the request's
        // context.
        request.executionContext = job
        block()
      } catch (cause: Throwable) {
        // On failure the job is first marked exceptional; the finally block still calls complete
        // afterwards.
        job.makeCompleting(CompletedExceptionally(cause, false))
        throw cause
      } finally {
        job.complete()
      }
      Unit
    }
    7 -> {
      // Lets the receiver function transform a channel response body and
      // checks that the result has the expected type.
      val owner = savedValue as PipelineContext
      val container = owner.subject as HttpResponseContainer
      val typeInfo = container.typeInfo
      val responseBody = container.body
      // Bodies that are not a ByteReadChannel pass through untouched.
      if (responseBody is ByteReadChannel) {
        val builder = ResponseBuilder()
        val response = (owner.context as HttpClientCall).response
        @Suppress("UNCHECKED_CAST")
        val transform = receiver as suspend (ResponseBuilder, HttpResponse, Any, TypeInfo) -> Any?
        val transformed = transform(builder, response, responseBody, typeInfo)
        // A null result means the body is left as it is and the pipeline does not proceed here.
        if (transformed != null) {
          // A BodyWrapper skips the type check; any other result must be an instance of the
          // requested type.
          if (transformed !is BodyWrapper && !typeInfo.type.isInstance(transformed)) {
            throw IllegalStateException(
              "transformResponseBody returned $transformed but expected value of type $typeInfo"
            )
          }
          owner.proceedWith(HttpResponseContainer(typeInfo, transformed))
        }
      }
      Unit
    }
    else -> {
      // Maps the combined transfer values to a transfer state.
      val owner = savedOwner as FlowCollector
      @Suppress("UNCHECKED_CAST")
      val args = savedValue as Array<Any?>
      val isTransferring = args[0] as Boolean
      val isScheduled = args[1] as Boolean
      val downloadProgress = args[2] as Int?
      val downloadTotal = args[3] as Int?
      val uploadProgress = args[4] as Int?
      val uploadTotal = args[5] as Int?
      val uploadDate = args[6] as DateTime?
      val lastError = args[7] as Exception?
      val transferState = when {
        // Checks run in order. Upload progress wins over download progress, and each needs both
        // its progress and its total.
        uploadTotal != null && uploadProgress != null ->
          UploadProgress(uploadProgress, uploadTotal)
        downloadTotal != null && downloadProgress != null ->
          DownloadProgress(downloadProgress, downloadTotal)
        // Errors are only reported while a transfer is active. For example, isTransferring false
        // with lastError set gives NoneState.
        !isTransferring -> NoneState
        // Non-TransferException errors fall back to their localized message, or "Unknown error" if
        // it is null.
        lastError != null -> when (lastError) {
          is TransferException -> when (lastError) {
            is Unauthorized -> FailedCloudTermsState
            is NoUserError, is UnacceptableStatusException -> ErrorResult(
              lastError.describe() ?: "Unknown error"
            )
            is UnsupportedSchemaVersionException -> TimeoutState
            is RowLimitReached -> ForbiddenState
            is TermsNotAccepted -> NotFoundState
            else -> ErrorResult(lastError.describe() ?: "Unknown error")
          }
          else -> ErrorResult(lastError.localizedMessage ?: "Unknown error")
        }
        // Scheduled takes precedence over a known upload date.
        isScheduled -> AllowedState
        uploadDate != null -> CompletedState(uploadDate)
        else -> EmptyState
      }
      owner.emit(transferState)
      Unit
    }
  }
}
