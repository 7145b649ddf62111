package app.flow2

import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.auth.OtpType
import io.github.jan.supabase.auth.providers.builtin.OTP

/** supabase-kt's `signInWith(OTP) { ... }`: asks the server to send a sign-in code. */
suspend fun Auth.executeRequest(config: OTP.Config.() -> Unit) = signInWith(OTP, config = config)

/** supabase-kt's `verifyEmailOtp(type, email, token)`: checks an e-mail code of the given type. */
suspend fun Auth.invokeWithHeaders(type: OtpType.Email, token: String, email: String) =
    verifyEmailOtp(type, email = email, token = token)
