package app.navigation

/** Invented name of `androidx.navigation.NavHostController`. */
typealias NavHostController = androidx.navigation.NavHostController
