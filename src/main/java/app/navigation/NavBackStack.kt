package app.navigation

/** Invented name of `androidx.navigation.NavGraphBuilder` (the builder the editor graph fills). */
typealias NavBackStack = androidx.navigation.NavGraphBuilder
