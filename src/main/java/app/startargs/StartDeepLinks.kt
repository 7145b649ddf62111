package app.startargs

import androidx.navigation.NavDeepLink
import androidx.navigation.navDeepLink

/**
 * The home destination's deep links (the root graph's `StartDeepLinks.list`): the widgets' and
 * notifications' VIEW links to task.planner.example, whose query fills [StartArguments]. The tree
 * holds this list as app/home/TaskDeepLinks.java, left out with its R8 names (the link builder
 * io.sentry.internal.debugmeta.c_2, N2.A_2, U5.TaskDeepLink); written from it.
 */
object StartDeepLinks {
    val list: List<NavDeepLink> = listOf(
        navDeepLink {
            uriPattern = "https://task.planner.example?source={source}&action={homeAction}&id={taskId}&day={taskDay}"
            action = "android.intent.action.VIEW"
        },
    )
}
