package app.navargs

import androidx.navigation.NamedNavArgument

/**
 * Navigation's `navArgument(name, builder)` for the tree's R8 builder lambdas, which take the
 * `NavArgumentBuilder` as their one argument.
 */
fun navArgument(name: String, builder: (Any?) -> Any?): NamedNavArgument =
    androidx.navigation.navArgument(name) { builder(this) }
