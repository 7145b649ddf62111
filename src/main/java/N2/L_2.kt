package N2

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

/** R8 name of Navigation's `NavOptionsBuilder`. */
typealias L_2 = NavOptionsBuilder

/** popUpTo(route, popUpToBuilder), the builder an R8 lambda that takes the PopUpToBuilder as its one argument. */
fun NavOptionsBuilder.b(route: String, popUpToBuilder: (Any?) -> Any?) = popUpTo(route) { popUpToBuilder(this) }

/** launchSingleTop */
var NavOptionsBuilder.b: Boolean
    get() = launchSingleTop
    set(value) {
        launchSingleTop = value
    }
