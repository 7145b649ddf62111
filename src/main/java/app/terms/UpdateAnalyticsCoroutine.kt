package app.terms

/**
 * Saves analytics consent preference.
 */
suspend fun TermsViewModel.updateAnalyticsCoroutine(enabled: Boolean) {
    // This is a suspend function, so it must be called from a coroutine.
    preferences.saveAnalyticsEnabled(enabled)
}
