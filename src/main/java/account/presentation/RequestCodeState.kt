package account.presentation

internal data class RequestCodeState(
    val email: String,
    val resetCode: Boolean,
    val loading: Boolean,
    val errorMessage: String?
    // The e-mail entry shown again over the code entry (a new e-mail sent from it: app/ui3/AccountLoginCallback, R8's kind 12).
    , val showEmailDialog: Boolean = false
) : AccountUiState() {
    /**
     * Printed under the name RequestCode, listing every field.
     */
    override fun toString(): String {
        return "RequestCode(email=$email, resetCode=$resetCode, loading=$loading, errorMessage=$errorMessage)"
    }
}
