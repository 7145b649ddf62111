package navigation

/** Invented name of `androidx.navigation.NavOptionsBuilder`. */
typealias NavOptionsBuilder = androidx.navigation.NavOptionsBuilder
