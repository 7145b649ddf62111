/*
 * TermsState variant carrying only the cloud terms acceptance date, which may be null.
 */
package app.terms

data class CloudTerms(
    val cloudTermsAcceptedDate: String?
) : TermsState()
