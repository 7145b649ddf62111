package auth

/**
 * A sign-in result as the sync setting's combine (AlertsMappingAction kind 1) reads it; written
 * from that combine, its only caller in the tree: signed in to an account, signed out, or not
 * reachable (a network error).
 */
sealed class AuthResult

data class AuthSuccess(val account: AuthAccount?) : AuthResult()

data object AuthSignedOut : AuthResult()

data object AuthNetworkError : AuthResult()

/** The signed-in account: its id, its name and its e-mail, each possibly unknown. */
data class AuthAccount(val id: String?, val name: String?, val email: String?)
