/*
 * Wraps an API client's authentication calls. Each operation resolves a handle with
 * ClientRegistry.handleFor and runs one request. Depending on the method, failures become a
 * Boolean, a Result, a thrown UnacceptableStatusException, or nothing. Login-code verification
 * tries an email login, falls back to sign-up, then reads the user from the current session
 * through currentUser. getUserId instead loads the stored session on the injected scope.
 */
package app.auth

import app.api.ApiClient
import app.client.ClientImpl
import app.client.LoginMethod
import app.client.SignOutScope
import app.dispatch.CoroutineLauncher
import app.dispatch.DispatchScope
import app.error.AuthServerException
import app.flow2.executeRequest
import app.flow2.invokeWithHeaders
import app.jobs.ClientRegistry
import app.session.SessionInfo
import app.sync.UnacceptableStatusException
import app.ui.PainterHelper
import app.util.StringSplitter
import io.sentry.hints.i
import net.jalvovia.ClientException

class AuthManager(
    val client: ApiClient,
    private val logger: i,
    private val scope: DispatchScope,

    ) {

    /**
     * Returns true if both steps finish without a ClientException and false if one is thrown; any
     * other exception propagates.
     */
    suspend fun deleteAccount(): Boolean {
        return try {
            logger.a(
                message = "Deleting account",
                origin = "AuthManager",
            )

            val schema = client.schemaFor()
            PainterHelper.saveSchema(schema)

            true
        } catch (e: ClientException) {
            logger.p(
                e.message ?: "Error deleting account",
            )
            false
        }
    }

    /**
     * Every Exception, not just ClientException, becomes Result.failure, so the caller receives
     * the cause instead of a throw.
     */
    open suspend fun signIn(email: String): Result<Boolean> {
        return try {
            logger.a("User trying to sign", origin = "AuthManager")
            // This local client shadows the property, so the request goes to the registry handle.
            val client = ClientRegistry.handleFor(client)
            client.executeRequest { this.email = email }

            logger.a(message = "Signed in successfully", origin = "AuthManager")

            Result.success(true)
        } catch (e: Exception) {
            logger.a("Sign in failed", origin = "AuthManager")
            Result.failure(e)
        }
    }

    open suspend fun signOut() {
        try {
            logger.a("Signing out", origin = "AuthManager")
            val client = ClientRegistry.handleFor(client)
            client.logout(scope = SignOutScope.LOCAL)
        } catch (e: ClientException) {
            logger.a("Error signing out", origin = "AuthManager")
            // Keeps the client's status code and message; exceptions other than ClientException
            // propagate unchanged.
            throw UnacceptableStatusException(code = e.statusCode, info = e.message)
        }
    }

    /**
     * Verify the token
     *
     * @param [email]
     */
    open suspend fun verifyToken(email: String) {
        try {

            val client = ClientRegistry.handleFor(client)
            // Requests a token for the email with sendEmail set; failures are never rethrown, so
            // the caller gets no signal either way.
            client.requestToken(email, sendEmail = true)

        } catch (e: Exception) {
            logger.p(e.message ?: "Error verifying token")
        }
    }

    /**
     * Verify the login code
     *
     * @param [code]
     * @return Result<SyncUser?>
     */
    open suspend fun verifyLoginCode(email: String, code: String): Result<SyncUser?> {
        return try {
            logger.a(
                message = "Verifying log in code",
                origin = "AuthManager",
            )

            /**
             * Verify the code as an email log in first
             */
            val client = ClientRegistry.handleFor(client)
            client.invokeWithHeaders(
                LoginMethod.EMAIL,
                code,
                email,
            )

            // May still be success(null) after a successful call if the client holds no session.
            Result.success(currentUser())

        } catch (ignored: Exception) {
            // The first exception is discarded, so only the sign-up attempt's error reaches the
            // caller.
            try {
                /**
                 * Fall back to verifying the code as a sign up
                 */
                val client = ClientRegistry.handleFor(client)
                client.invokeWithHeaders(
                    LoginMethod.SIGNUP,
                    code,
                    email,
                )

                Result.success(currentUser())

            } catch (ex: Exception) {
                logger.a(
                    message = "Failed log in code verification.",
                    origin = "AuthManager",
                )

                // An expired code becomes IllegalStateException carrying the server's
                // errorMessage, so callers can detect expiry by type; any other error is returned
                // as thrown.
                if (ex is AuthServerException && ex.code == "otp_expired") {
                    return Result.failure(IllegalStateException(ex.errorMessage))
                }

                Result.failure(ex)
            }
        }
    }


    fun currentUser(): SyncUser? {
        /**
         * Get the current user
         */
        val client = ClientRegistry.handleFor(client)
        // The cast throws ClassCastException if the handle is not a ClientImpl; no session yields
        // null.
        val user = (client as ClientImpl).currentSession()?.user

        return user?.let { SyncUser(email = user.email, newEmail = user.newEmail, id = user.id) }
    }

    suspend fun getUserId() = CoroutineLauncher.runOn(scope){
        try {
            val s = (ClientRegistry.handleFor(client) as ClientImpl).stateHolder
            val session : SessionInfo? = s.loadSession()
            val userId = session?.user?.id

            logger.c("Sync", message = "User id: $userId")

            // A null id, or one StringSplitter.isBlank accepts, gives failure with
            // IllegalArgumentException.
            if (userId != null && !StringSplitter.isBlank(userId)) Result.success(userId)
            else Result.failure(IllegalArgumentException("No user id"))
        } catch (e: Exception) {
            logger.p(e.message ?: "Error getting user id")
            Result.failure(e)
        }
    }

    // Java's names for signIn, verifyLoginCode and getUserId: a function returning Result compiles
    // under a mangled JVM name, which the Java continuations cannot call.
    @JvmName("signIn") suspend fun signInBoxed(email: String): Any = signIn(email)
    @JvmName("verifyLoginCode") suspend fun verifyLoginCodeBoxed(email: String, code: String): Any = verifyLoginCode(email, code)
    @JvmName("getUserId") suspend fun getUserIdBoxed(): Any = getUserId()
}
