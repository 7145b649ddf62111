package app.routes

import app.di.HomeRoute
import app.representation.Route

/**
 * The root graph's destinations by name (the graph's `Destination.HOME.route`, its start). Written
 * from that caller: the home destination is the tree's [HomeRoute].
 */
object Destination {
    @JvmField
    val HOME: Route = HomeRoute.INSTANCE
}
