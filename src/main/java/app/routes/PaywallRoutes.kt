@file:JvmName("PaywallRoutes")

package app.routes

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.di.HomeRoute
import app.paywall2.PremiumScreen
import app.ui.screens.OnboardingScreen
import app.viewmodel.hiltViewModel

// The root graph's premium and onboarding destinations (DestinationContent, DialogContent), written
// from the root graph (app/editor/scroll/LayoutAction.kt kind 1) and the tree's navigation
// actions (app/di/NavigationAction.java: kind 2 opens the premium screen with the onboarding
// placement, kind 3 goes to the home route); the tree's route contents stand nowhere.

/** The premium screen (route "premium?placementId={placement}" and its dialog): back closes it. */
@Composable
fun PremiumDestination(navController: NavHostController) {
    PremiumScreen(onBackClick = { navController.popBackStack() })
}

/** The onboarding (route "onboarding?showcase={showcase}"): finished, it lands on the home route (the timeline). */
@Composable
fun OnboardingDestination(navController: NavHostController) {
    OnboardingScreen(
        hiltViewModel(),
        onOpenPremium = { navController.navigate("premium?placementId=onboarding") },
        onFinished = {
            navController.navigate(HomeRoute.INSTANCE.route) {
                popUpTo("onboarding?showcase={showcase}") { inclusive = true }
            }
        },
    )
}
