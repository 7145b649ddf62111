package app.navigation

/** HomeNavigator's name for the route base [app.representation.Route] (the routes it is given are its subclasses). */
typealias ScreenDestination = app.representation.Route
