@file:JvmName("PaywallRoutes")

package app.routes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavHostController
import app.di.NavigationAction
import app.paywall2.PremiumScreen
import app.viewmodel.hiltViewModel

// The root graph's premium and onboarding destinations (DestinationContent, DialogContent), written
// from the root graph (app/editor/scroll/LayoutAction.kt kind 1); the tree's route contents stand
// nowhere. Their ways out are the tree's navigation actions (app/di/NavigationAction.java: kind 0
// goes back, or home when nothing is behind, kind 2 opens the premium screen with the onboarding
// placement, kind 3 goes to the home route).

/** The premium screen (route "premium?placementId={placement}" and its dialog): back closes it. */
@Composable
fun PremiumDestination(navController: NavHostController) {
    PremiumScreen(onBackClick = { NavigationAction(navController, 0).invoke() })
}

/** The onboarding (route "onboarding?showcase={showcase}"): finished, it lands on the home route (the timeline). */
@Composable
fun OnboardingDestination(navController: NavHostController) {
    io.sentry.config.a_2.s(
        hiltViewModel(),
        onOpenPremium = { NavigationAction(navController, 2).invoke() },
        onFinished = { NavigationAction(navController, 3).invoke() },
        currentComposer,
        0,
    )
}
