package app.terms

import app.prefs.ShareAiDataPermission

/**
 * Saves the AI data sharing permission.
 */
suspend fun TermsViewModel.updateAiTermsCoroutine(shareAiDataPermission: ShareAiDataPermission) {
    // This is a suspend function, so it must be called from a coroutine.
    preferences.saveShareAiDataPermission(shareAiDataPermission)
}
