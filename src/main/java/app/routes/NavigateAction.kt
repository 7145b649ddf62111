package app.routes

import androidx.navigation.NavHostController

/**
 * The editor graph's paywall openers, made by the root graph as `NavigateAction(navController, 0)`
 * and `NavigateAction(navController, 1)` (written: the tree holds no file of it). Both stand where
 * the screens take an `app.di.PremiumNavigationLambda`, which the editor's code calls with a paywall
 * placement ("recurring", "icons", "notifications"): kind 0 opens the premium screen
 * ("premium?placementId=..."), kind 1 the premium dialog ("premium_dialog?placementId=...").
 */
class NavigateAction(private val navController: NavHostController, private val kind: Int) : (String) -> Unit {
    override fun invoke(placement: String) {
        when (kind) {
            0 -> navController.navigate("premium?placementId=$placement")
            else -> navController.navigate("premium_dialog?placementId=$placement")
        }
    }
}
