package app.auth

import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.auth.SessionManager
import io.github.jan.supabase.auth.SignOutScope
import io.github.jan.supabase.auth.exception.AuthRestException
import io.github.jan.supabase.auth.user.UserSession
import io.github.jan.supabase.postgrest.Postgrest
import io.github.jan.supabase.postgrest.postgrest

// supabase-kt's Auth, Postgrest and error members under the names AuthManager calls them by.

/** supabase-kt's `signOut(scope)`. */
suspend fun Auth.logout(scope: SignOutScope = SignOutScope.LOCAL) = signOut(scope)

/** supabase-kt's `exchangeCodeForSession(code, saveSession)`. */
suspend fun Auth.requestToken(code: String, sendEmail: Boolean = true) = exchangeCodeForSession(code, sendEmail)

/** supabase-kt's `currentSessionOrNull()`. */
fun Auth.currentSession(): UserSession? = currentSessionOrNull()

/** supabase-kt's `sessionManager`, which stores the session. */
val Auth.stateHolder: SessionManager get() = sessionManager

/** The Postgrest plugin of the client (supabase-kt's `client.postgrest`). */
fun SupabaseClient.schemaFor(): Postgrest = postgrest

/** The auth server's error code, e.g. "otp_expired" (supabase-kt's `error`). */
val AuthRestException.code: String get() = error

/** The auth server's description of the error (supabase-kt's `errorDescription`). */
val AuthRestException.errorMessage: String get() = errorDescription
