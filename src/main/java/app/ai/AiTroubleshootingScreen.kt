package app.ai

import androidx.compose.runtime.Composable
import app.help.ui.MediaCache
import app.home.HomeNavigator
import app.ui4.showTopBar
import app.viewmodel.hiltViewModel

/**
 * The AI planner's troubleshooting log (the home graph's "ai_troubleshooting" destination, which
 * calls it by this name): the graph's view model of this screen ([MediaCache], "E8.h", over the
 * planner client) handed to the log's body (app.ui4's [showTopBar]), back by popping the home graph.
 */
@Composable
internal fun AiTroubleshootingScreen(navigator: HomeNavigator) {
    showTopBar(hiltViewModel<MediaCache>()) { navigator.navController.popBackStack() }
}
