package app.search

import androidx.navigation.NavType
import androidx.navigation.navArgument

/** The symbols route's arguments: the task's current symbol id, optional (SymbolsSearchViewModel reads "symbolId"). */
object SymbolRouteArguments {
    val arguments = listOf(
        navArgument("symbolId") {
            type = NavType.StringType
            nullable = true
        },
    )
}
