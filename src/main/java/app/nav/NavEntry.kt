package app.nav

/** Invented name of navigation's back-stack entry (app.plugins.PluginLambda reads its destination's route). */
typealias NavEntry = androidx.navigation.NavBackStackEntry
