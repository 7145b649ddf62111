package app.terms

/**
 * The terms states under the names ConsentSuspendLambda kind 2 (the terms screen's state combined
 * from the screen's name, the two acceptance dates and the consent flags) builds; written from its
 * calls.
 */

/** The main consent list as kind 2 builds it: the AI consent withdrawn, the AI consent and terms dates as shown, the analytics and crash-log consents. */
data class ConsentMainState(
    val aiWithDrawn: Boolean,
    val aiConsentDate: String?,
    val termsDate: String?,
    val analyticsHasConsent: Boolean,
    val crashLogHasConsent: Boolean,
) : TermsState()

/** The cloud terms with their acceptance date as shown: [CloudTerms]. */
typealias CloudTermsAccepted = CloudTerms

/** The AI terms with their acceptance date as shown and the share-AI-data choice: [AiTerms]. */
typealias AiTermsAccepted = AiTerms

/** A terms screen name that none matches: nothing to show. */
object EmptyTermsState : TermsState()
