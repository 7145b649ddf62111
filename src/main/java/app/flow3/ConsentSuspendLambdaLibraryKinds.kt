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

/**
 * Kinds 0, 1 and 3-7 of R8's ConsentSuspendLambda, moved here as they stood: library code. Kind 0 is
 * kotlinx-coroutines' `map` (emit the mapped value); 1, 3, 4, 5, 6 and 7 are ktor client plugins'
 * hooks (the receive pipeline, a response transform, HttpCallValidator, HttpRequestRetry, the
 * request lifecycle's job, ContentNegotiation's body transform). A copy of the libraries' code: out
 * of the build. The app's kinds 2 and 8 stay in ConsentSuspendLambda.kt.
 */
class ConsentSuspendLambdaLibraryKinds(
  private val caseIndex: Int,
  private val receiver: Any?,
  completion: Continuation<Any?>?,
) : ContinuationImpl2(3, completion), suspend (Any?, Any?) -> Any? {
  private var savedOwner: Any? = null
  private var savedValue: Any? = null

  // Creates a fresh instance holding the arguments and runs its body.
  @Suppress("UNCHECKED_CAST")
  override suspend operator fun invoke(owner: Any?, value: Any?): Any? = when (caseIndex) {
    0 -> ConsentSuspendLambdaLibraryKinds(0, receiver, null)
      .also {
        it.savedOwner = owner as FlowCollector<Any?>
        it.savedValue = value
      }
      .invokeSuspend(Unit)
    1 -> ConsentSuspendLambdaLibraryKinds(1, receiver, null)
      .also {
        it.savedOwner = owner as PipelineContext
        it.savedValue = value
      }
      .invokeSuspend(Unit)
    3 -> ConsentSuspendLambdaLibraryKinds(3, receiver, null)
      .also {
        it.savedOwner = owner as PipelineContext
        it.savedValue = value as HttpResponse
      }
      .invokeSuspend(Unit)
    4 -> ConsentSuspendLambdaLibraryKinds(4, receiver, null)
      .also {
        it.savedOwner = owner as ClientCoroutineScope
        it.savedValue = value as RequestData
      }
      .invokeSuspend(Unit)
    5 -> ConsentSuspendLambdaLibraryKinds(5, receiver, null)
      .also {
        it.savedOwner = owner as ClientCoroutineScope
        it.savedValue = value as RequestData
      }
      .invokeSuspend(Unit)
    6 -> ConsentSuspendLambdaLibraryKinds(6, receiver, null)
      .also {
        // The argument roles are swapped here: the first argument is the request and the second is
        // the block to run.
        it.savedValue = owner as RequestData
        it.savedOwner = value as suspend () -> Any?
      }
      .invokeSuspend(Unit)
    // Only the pipeline context is kept, and in savedValue. The second argument is ignored.
    7 -> ConsentSuspendLambdaLibraryKinds(7, receiver, null)
      .also { it.savedValue = owner as PipelineContext }
      .invokeSuspend(Unit)
    else -> error(caseIndex)
  }

  override suspend fun invokeSuspend(result: Any?): Any? = when (caseIndex) {
    0 -> {
      // Maps the value with the receiver function and emits the result.
      val owner = savedOwner as FlowCollector<Any?>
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
    else -> error(caseIndex)
  }
}
