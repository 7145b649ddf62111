package account.presentation

import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import app.prefs.ShareAiDataPermission
import app.terms.TermsViewModel
import app.terms.updateAiTermsCoroutine
import app.terms.updatePopupCoroutine
import kotlinx.coroutines.launch

// The terms view model's actions under the names AccountScaffoldContent (this package) hands to
// the terms body: the view model's own accept and revoke, and its coroutines for the choices.

/** Accepts the terms the view model waits for. */
fun TermsViewModel.onTermsAccepted() = acceptTerms()

/** Revokes the terms the view model waits for. */
fun TermsViewModel.onTermsRevoked() = revokeTerms()

/** Stores whether pop-ups may be shown (UpdatePopupCoroutine). */
fun TermsViewModel.onPopupChecked(enabled: Boolean) {
    viewModelScope.launch { updatePopupCoroutine(enabled) }
}

/** Stores whether surveys may be shown. */
fun TermsViewModel.onSurveyChecked(enabled: Boolean) {
    viewModelScope.launch { preferences.userPreferences.edit { it[preferences.isSurveyPermissionEnabled] = enabled } }
}

/** Stores the share-AI-data choice (UpdateAiTermsCoroutine). */
fun TermsViewModel.onShareAiDataPermissionChanged(permission: ShareAiDataPermission) {
    viewModelScope.launch { updateAiTermsCoroutine(permission) }
}
