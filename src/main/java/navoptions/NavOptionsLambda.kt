package navoptions

import androidx.navigation.NavOptionsBuilder

/**
 * The navigation options that app.di.NavigationAction hands each of its navigations, by kind. The
 * tree's class stands nowhere; written from those calls: 19 goes home from the premium screen when
 * it is the only entry, 21 opens the premium screen from the onboarding, 22 goes home at the
 * onboarding's end. Home leaves neither screen behind.
 */
class NavOptionsLambda(private val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        when (kind) {
            19 -> options.popUpTo("premium?placementId={placement}") { inclusive = true }
            22 -> options.popUpTo("onboarding?showcase={showcase}") { inclusive = true }
            else -> options.launchSingleTop = true
        }
    }
}
