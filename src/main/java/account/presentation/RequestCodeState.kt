package account.presentation

internal data class RequestCodeState(
    val email: String,
    val resetCode: Boolean,
    val loading: Boolean,
    val errorMessage: String?
) : AccountUiState() {
    /**
     * Printed under the name RequestCode, listing every field.
     */
    override fun toString(): String {
        return "RequestCode(email=$email, resetCode=$resetCode, loading=$loading, errorMessage=$errorMessage)"
    }
}
