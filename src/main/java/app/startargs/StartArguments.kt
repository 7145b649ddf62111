package app.startargs

import androidx.navigation.NamedNavArgument

/**
 * The home destination's arguments (the root graph's `StartArguments.list`): the four names its deep
 * link fills, each an optional text; the tree's list, app/home/DeepLinkArguments (NavConfigLambda 17
 * to 20).
 */
object StartArguments {
    @Suppress("UNCHECKED_CAST")
    val list: List<NamedNavArgument> = app.home.DeepLinkArguments.deepLinkParams as List<NamedNavArgument>
}
