/*
 * TermsState variant holding the nullable AI terms acceptance date and the data-sharing
 * permission.
 */
package app.terms

import app.prefs.ShareAiDataPermission

data class AiTerms(
    val aiTermsAcceptedDate: String?,
    val shareAiDataPermission: ShareAiDataPermission
) : TermsState()
