@file:Suppress("UNUSED_PARAMETER", "FunctionName")
package app.terms

import app.prefs.ShareAiDataPermission
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * The settings' choice coroutines in R8's form (view model, value, continuation), as app/ui3/SwitchDispatcher kinds 22
 * to 25 (moved into app/ui3/SettingsChoiceCallbacks.kt) launch them: each runs the build's coroutine of the same name.
 */

/** Stores the analytics choice ([updateAnalyticsCoroutine]). */
fun UpdateAnalyticsCoroutine(viewModel: TermsViewModel, enabled: Boolean, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { viewModel.updateAnalyticsCoroutine(enabled) }

/** Stores the pop-up choice ([updatePopupCoroutine]). */
fun UpdatePopupCoroutine(viewModel: TermsViewModel, enabled: Boolean, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { viewModel.updatePopupCoroutine(enabled) }

/** Stores the AI-data sharing choice ([updateAiTermsCoroutine]). */
fun UpdateAiTermsCoroutine(viewModel: TermsViewModel, permission: ShareAiDataPermission, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { viewModel.updateAiTermsCoroutine(permission) }
