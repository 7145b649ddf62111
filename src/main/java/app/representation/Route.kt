package app.representation

/**
 * A screen's navigation route (the base of the singleton routes in app.di: HomeRoute,
 * AcknowledgementsRoute, ScheduledNotificationsRoute ...); [route] is the pattern the nav graph
 * registers and navigates to. Written from its subclasses and readers (HomeRoute.INSTANCE.route,
 * HomeNavigator.navigateToDestination).
 */
abstract class Route(@JvmField val route: String)
