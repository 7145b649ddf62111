package app.paywall2

/**
 * One-off messages of the premium screen (PremiumViewModel.errorState): none, a failed package
 * load, or an error to show in the snackbar ([ShowError]).
 */
sealed class PremiumUiEvent {
    data object None : PremiumUiEvent()

    data class LoadPackagesError(val message: String) : PremiumUiEvent()

    companion object {
        /** No message (the restore's result clears an earlier failure with `PremiumUiEvent()`: app/ui3/PremiumRestoreCallback). */
        operator fun invoke(): PremiumUiEvent = None
    }
}
