package app.routes

import androidx.navigation.NavController

/**
 * The editor graph's navigation actions (written: the tree holds no file of it), one R8 class under
 * two names. The root graph makes the paywall openers `NavigateAction(navController, 0)` and
 * `NavigateAction(navController, 1)`; both stand where the screens take an
 * `app.di.PremiumNavigationLambda`, which the editor's code calls with a paywall placement
 * ("recurring", "icons", "notifications"): kind 0 opens the premium screen
 * ("premium?placementId=..."), kind 1 the premium dialog ("premium_dialog?placementId=...").
 * The symbols route (app/ui2/ComposeContentLambda.kt kind 20) makes `RouteAction(navController, 5)`:
 * the picked symbol's entry (`{"symbolKey": ...}`, app.common.CommonUi) is put on the editor's
 * entry (the previous one), which reads it back, and the picker closes.
 */
class NavigateAction(private val navController: NavController, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(argument: Any?) {
        when (kind) {
            0 -> navController.navigate("premium?placementId=$argument")
            1 -> navController.navigate("premium_dialog?placementId=$argument")
            else -> {
                val handle = navController.previousBackStackEntry?.savedStateHandle
                for ((key, value) in argument as Map<*, *>) handle?.set(key as String, value)
                navController.popBackStack()
            }
        }
    }
}
