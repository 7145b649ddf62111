/*
 * Turns arrays of combined flow values into UI states and emits each state to a flow collector.
 * invoke copies the collector and argument array into a new instance and then calls invokeSuspend
 * on that copy, so savedOwner and savedValue are set before invokeSuspend reads them. Case 2 reads
 * seven consent values and emits a TermsState chosen by a screen key, formatting dates with the
 * receiver's formatter. Every other case index reads eight transfer values and emits a sync state.
 * The receiver is fixed at construction and passed on to each copy.
 */
package app.flow3

import app.call.HttpClientCall
import app.coroutines.ContinuationImpl2
import app.core.ClientCoroutineScope
import app.core.ClientPluginScope
import app.media.HttpClient
import app.pipeline.PipelineContext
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
import app.consent.TermsType
import app.prefs.ShareAiDataPermissionOption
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
  /**
   * Collector that receives the state; it stays null on an instance until invoke's copy sets it,
   * and invokeSuspend casts it back to FlowCollector.
   */
  private var savedOwner: Any? = null
  /**
   * Argument array read by position, with seven entries used for case 2 and eight for the transfer
   * case; a shorter array throws IndexOutOfBoundsException.
   */
  private var savedValue: Any? = null

  // Creates a fresh instance holding the arguments and runs its body.
  @Suppress("UNCHECKED_CAST")
  override suspend operator fun invoke(owner: Any?, value: Any?): Any? = when (caseIndex) {
    // Each call builds a new instance, so concurrent invocations never share savedOwner or
    // savedValue.
    // Kinds 0, 1 and 3-7 (kotlinx and ktor code) stand in ConsentSuspendLambdaLibraryKinds.kt, moved as they stood;
    // Kind 2 is the terms state; the else branch is kind 8, the sync transfer state.
    2 -> ConsentSuspendLambda(2, receiver, null)
      .also {
        // A wrong argument type fails with ClassCastException here, before anything is emitted.
        it.savedOwner = owner as FlowCollector<Any?>
        it.savedValue = value as Array<Any?>
      }
      .invokeSuspend(Unit)
    else -> ConsentSuspendLambda(8, receiver, null)
      .also {
        it.savedOwner = owner as FlowCollector<Any?>
        it.savedValue = value as Array<Any?>
      }
      .invokeSuspend(Unit)
  }

  /**
   * The result parameter is ignored; both cases emit exactly one state and then return Unit.
   */
  override suspend fun invokeSuspend(result: Any?): Any? = when (caseIndex) {
    2 -> {
      // Maps the combined consent values to a terms state.
      val owner = savedOwner as FlowCollector<Any?>
      @Suppress("UNCHECKED_CAST")
      val args = savedValue as Array<Any?>
      // Only "main", "cloud_terms" and "ai_terms" produce a populated state; any other key emits
      // EmptyTermsState.
      val screen = args[0] as String
      // Either date may be null, and the matching formatted date is then null too because of the
      // safe-call let.
      val terms = args[1] as DateTime?
      val summary = args[2] as DateTime?
      val ai = args[3] as Boolean
      val analytics = args[4] as Boolean
      val crashLog = args[5] as Boolean
      val share = args[6] as ShareAiDataPermissionOption
      @Suppress("UNUSED_VARIABLE")
      val cloudTermsType = TermsType.CloudTerms
      // For case 2 the receiver must be a TermsViewModel, or this cast throws.
      val formatter = (receiver as TermsViewModel).formatter
      val state: TermsState = when (screen) {
        "main" -> ConsentMainState(
          aiWithDrawn = ai,
          aiConsentDate = summary?.let(formatter::formatLocalDate),
          termsDate = terms?.let(formatter::formatLocalDate),
          analyticsHasConsent = analytics,
          crashLogHasConsent = crashLog,
        )
        "cloud_terms" -> CloudTermsAccepted(terms?.let(formatter::formatLocalDate))
        "ai_terms" -> AiTermsAccepted(summary?.let(formatter::formatLocalDate), share)
        else -> EmptyTermsState
      }
      owner.emit(state)
      Unit
    }
    else -> {
      // Maps the combined transfer values to a transfer state.
      val owner = savedOwner as FlowCollector<Any?>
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
        // Upload progress ranks above download progress, and both rank above the transferring
        // flag. A pair counts only when both values are non-null. For example, uploadProgress 3
        // with uploadTotal 10 emits UploadProgress(3, 10) even when isTransferring is false.
        uploadTotal != null && uploadProgress != null ->
          UploadProgress(uploadProgress, uploadTotal)
        downloadTotal != null && downloadProgress != null ->
          DownloadProgress(downloadProgress, downloadTotal)
        // When no transfer is running, lastError, isScheduled and uploadDate are never checked, so
        // a stored error does not surface.
        !isTransferring -> NoneState
        // TransferException subtypes each map to their own state, and describe() falls back to
        // "Unknown error" when it returns null. Any other exception uses localizedMessage with the
        // same fallback.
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
        // Reached only while transferring with no error; the scheduled state ranks above a known
        // upload date.
        isScheduled -> AllowedState
        uploadDate != null -> CompletedState(uploadDate)
        else -> EmptyState
      }
      owner.emit(transferState)
      Unit
    }
  }
}
