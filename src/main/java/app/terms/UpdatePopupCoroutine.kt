package app.terms

/**
 * Saves the popup preference.
 */
suspend fun TermsViewModel.updatePopupCoroutine(enabled: Boolean) {
    // This is a suspend function, so it must be called from a coroutine.
    preferences.savePopupEnabled(enabled)
}
