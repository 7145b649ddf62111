package app.startargs

import androidx.navigation.NavDeepLink

/**
 * The home destination's deep links (the root graph's `StartDeepLinks.list`): the widgets' and
 * notifications' VIEW links to task.planner.example, whose query fills [StartArguments]; the tree's
 * list, app/home/TaskDeepLinks.
 */
object StartDeepLinks {
    @Suppress("UNCHECKED_CAST")
    val list: List<NavDeepLink> = app.home.TaskDeepLinks.deepLinkUris as List<NavDeepLink>
}
