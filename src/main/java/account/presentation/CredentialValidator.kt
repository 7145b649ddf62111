/*
 * Returns true only when the username and the password equal two PreferenceDefaults values and
 * rememberMe is false.
 */
package account.presentation

import app.prefs.PreferenceDefaults

object CredentialValidator {
    fun validate(
        username: String,
        password: String,
        rememberMe: Boolean
    ): Boolean {
        return username.equals(PreferenceDefaults.dayValue) &&
                password.equals(PreferenceDefaults.followSystemValue) &&
                !rememberMe
    }
}
