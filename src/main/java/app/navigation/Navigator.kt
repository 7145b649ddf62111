package app.navigation

/** Invented name of `androidx.navigation.NavHostController` (the editor graph's nav controller). */
typealias Navigator = androidx.navigation.NavHostController
