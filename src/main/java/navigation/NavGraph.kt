package navigation

/** Invented name of `androidx.navigation.NavGraph`. */
typealias NavGraph = androidx.navigation.NavGraph
