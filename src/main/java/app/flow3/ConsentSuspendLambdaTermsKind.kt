package app.flow3

import app.consent.TermsType
import app.coroutines.ContinuationImpl2
import app.prefs.ShareAiDataPermissionOption
import app.terms.AiTermsAccepted
import app.terms.CloudTermsAccepted
import app.terms.ConsentMainState
import app.terms.EmptyTermsState
import app.terms.TermsState
import app.terms.TermsViewModel
import kotlin.coroutines.Continuation

import org.joda.time.DateTime

/**
 * Kind 2 of R8's ConsentSuspendLambda, moved here as it stood: the terms state combined from the
 * terms screen's name, the two acceptance dates and the consent flags. Nothing in the tree
 * constructs it; it needs `TermsViewModel.formatter`, which the build's view model does not have.
 * The sync transfer state, kind 8, stays in ConsentSuspendLambda.kt.
 */
class ConsentSuspendLambdaTermsKind(
  private val caseIndex: Int,
  private val receiver: Any?,
  completion: Continuation<Any?>?,
) : ContinuationImpl2(3, completion), suspend (Any?, Any?) -> Any? {
  private var savedOwner: Any? = null
  private var savedValue: Any? = null

  // Creates a fresh instance holding the arguments and runs its body.
  @Suppress("UNCHECKED_CAST")
  override suspend operator fun invoke(owner: Any?, value: Any?): Any? = when (caseIndex) {
    2 -> ConsentSuspendLambda(2, receiver, null)
      .also {
        it.savedOwner = owner as FlowCollector
        it.savedValue = value as Array<Any?>
      }
      .invokeSuspend(Unit)
    else -> error(caseIndex)
  }

  override suspend fun invokeSuspend(result: Any?): Any? = when (caseIndex) {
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
    else -> error(caseIndex)
  }
}
