package G6

import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.editor.scroll.RootNavGraph
import app.routes.Destination

/**
 * MainActivity's screens: the root navigation graph ([RootNavGraph], the tree's LayoutAction
 * kind 1) over a remembered nav controller and the window's adaptive info, starting at the home
 * destination (the graph's `Destination.HOME`; nothing in the tree sends a first start elsewhere).
 * The graph's transitions last [TRANSITION_MILLIS] (its `index`).
 */
@Composable
fun RootScreens() {
    val navController = rememberNavController()
    val windowSize = currentWindowAdaptiveInfo()
    val graph = remember(navController, windowSize) { RootNavGraph(navController, TRANSITION_MILLIS, windowSize) }
    NavHost(navController = navController, startDestination = Destination.HOME.route, builder = graph)
}

private const val TRANSITION_MILLIS = 300
