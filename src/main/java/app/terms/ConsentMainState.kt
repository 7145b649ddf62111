/*
 * TermsState variant for the main screen, holding switch flags and nullable acceptance dates.
 */
package app.terms

data class Main(
    val analyticsEnabled: Boolean,
    val cloudTermsAcceptedDate: String?,
    val aiTermsAcceptedDate: String?,
    val popupEnabled: Boolean,
    val surveyEnabled: Boolean
) : TermsState()
