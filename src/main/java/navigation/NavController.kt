package navigation

/** Invented name of `androidx.navigation.NavController`. */
typealias NavController = androidx.navigation.NavController
