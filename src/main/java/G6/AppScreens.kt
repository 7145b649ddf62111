package G6

import androidx.activity.compose.LocalActivity
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.editor.scroll.RootNavGraph
import com.obvanex.MainActivity

/**
 * MainActivity's screens: the root navigation graph ([RootNavGraph], the tree's LayoutAction
 * kind 1) over a remembered nav controller and the window's adaptive info, starting where the
 * activity's view model says (its `startRoute`): the onboarding while it is due, else the home
 * destination (the graph's `Destination.HOME`); nothing is shown until the flag is read.
 * The graph's transitions last [TRANSITION_MILLIS] (its `index`).
 */
@Composable
fun RootScreens() {
    val startRoute by (LocalActivity.current as MainActivity).viewState.value.startRoute.collectAsState()
    val start = startRoute ?: return
    val navController = rememberNavController()
    val windowSize = currentWindowAdaptiveInfo()
    val graph = remember(navController, windowSize) { RootNavGraph(navController, TRANSITION_MILLIS, windowSize) }
    NavHost(navController = navController, startDestination = start, builder = graph)
}

private const val TRANSITION_MILLIS = 300
