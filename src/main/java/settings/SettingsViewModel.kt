package settings

/**
 * The view model of the settings' choices as app/ui3/SwitchDispatcher kinds 22 to 25 name it (moved into
 * app/ui3/SettingsChoiceCallbacks.kt): the analytics, pop-up and AI-data choices stored through its coroutines. The
 * build's view model of these choices is app.terms.TermsViewModel (its `updateAnalyticsCoroutine`,
 * `updatePopupCoroutine`, `updateAiTermsCoroutine`).
 */
typealias SettingsViewModel = app.terms.TermsViewModel
