/*
 * UI state for initial setup, holding a loading flag and an optional error message.
 */
package account.presentation

internal data class InitialSetupState(
    val loading: Boolean = false,
    val errorMessage: String? = null
) : AccountUiState() {
    override fun toString(): String {
        return "InitialSetup(loading=$loading, errorMessage=$errorMessage)"
    }
}
