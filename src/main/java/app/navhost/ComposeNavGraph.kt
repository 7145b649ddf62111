package app.navhost

/** Invented name of `androidx.navigation.compose.ComposeNavGraphNavigator.ComposeNavGraph`. */
internal typealias ComposeNavGraph = androidx.navigation.compose.ComposeNavGraphNavigator.ComposeNavGraph
