@file:Suppress("UNUSED_PARAMETER", "FunctionName")
package app.paywall2

import android.app.Activity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The purchase coroutine in R8's form (view model, activity, continuation), as app/ui3/SwitchDispatcher kinds 18 and 21
 * (moved into app/ui3/PremiumPlanCallbacks.kt) launch it: the build's [premiumPurchase] of the selected package.
 */
fun PremiumPurchaseCoroutine(viewModel: PremiumViewModel, activity: Activity, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { viewModel.premiumPurchase(activity) }

/**
 * The placement's save in R8's form (view model, placement, continuation), as app/ui3/SwitchDispatcher kind 19
 * (moved into app/ui3/PremiumRestoreCallback.kt) launches it: the tree's [saveOnboardingPlacementCode].
 */
fun SavePlacementCoroutine(viewModel: PremiumViewModel, placement: String, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { viewModel.saveOnboardingPlacementCode(placement) }
