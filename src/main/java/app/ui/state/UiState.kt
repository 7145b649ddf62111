package app.ui.state

import androidx.lifecycle.ViewModel
import app.datetime.ContextHolder
import app.prefs.UserPreferencesStore

/**
 * The view model of the DI graph's key "X6.i" (SwitchingProvider case 6), built over the
 * preferences and the context holder. The app's class is not in the tree and no file of the tree
 * uses it, so no member of it is known: it holds the constructor only.
 */
class UiState(val preferences: UserPreferencesStore, val contextHolder: ContextHolder) : ViewModel()
