package app.terms

/**
 * The result of the last accept or revoke on a terms screen, in the order TermsStateContinuation
 * switches on (0 accepted: run the accept callback, then resetState; 1 revoked and 2 none: nothing).
 */
enum class TermsStatus { TermsAccepted, TermsRevoked, None }

/** The view model's name for it. */
typealias SettingsDto = TermsStatus

/** The terms view model's state before its preferences are read. */
object TermsLoading

/**
 * The terms view model's state: whether the requested terms still wait for acceptance, the stored
 * preferences, and for the AI terms whether AI data may be shared (null for the others).
 */
data class TermsDto(val termsNeeded: Boolean, val preferences: Any?, val aiEnabled: Any?)
