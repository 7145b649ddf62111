package app.startargs

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

/**
 * The home destination's arguments (the root graph's `StartArguments.list`): the four names its deep
 * link fills, each an optional text. The tree holds this list as app/home/DeepLinkArguments.java
 * (NavConfigLambda 17 to 20: string type, nullable, default null), which is left out with its R8
 * names (N2.e_2, l9.a_2.C, U5.TaskDeepLink); written from it.
 */
object StartArguments {
    val list: List<NamedNavArgument> = listOf("taskId", "homeAction", "taskDay", "source").map { name ->
        navArgument(name) {
            type = NavType.StringType
            nullable = true
            defaultValue = null
        }
    }
}
