package app.navigation

/** Invented name of `androidx.navigation.NavGraphBuilder`. */
typealias NavGraphBuilder = androidx.navigation.NavGraphBuilder
