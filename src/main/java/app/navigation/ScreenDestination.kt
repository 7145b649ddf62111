package app.navigation

/**
 * A screen the home navigator can open by its route. Written from its caller,
 * `app.home.HomeNavigator.navigateToDestination`, which reads only the route.
 */
interface ScreenDestination {
    val route: String
}
