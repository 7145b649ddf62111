package app.navigation

/**
 * Invented name of the navigation host's controller as the activity's new-intent listener holds it
 * (app.callbacks.SwitchLambda kind 15 hands it to app.di.DeepLinkConsumer, which passes each new intent to it).
 */
typealias AccountNav = androidx.navigation.NavHostController
