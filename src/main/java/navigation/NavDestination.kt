package navigation

/** Invented name of `androidx.navigation.NavDestination`. */
typealias NavDestination = androidx.navigation.NavDestination
