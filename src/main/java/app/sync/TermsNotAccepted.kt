/*
 * TransferException whose default message reports that the terms are not accepted.
 */
package app.sync

data class TermsNotAccepted(
    val info: String? = "Terms of service not accepted"
) : TransferException(info)
