package app.graph

import app.ui3.ScreenLambda
import app.ui.compose2.ComposableLambda
import app.di.PremiumNavigationLambda
import app.ui2.ComposeContentLambda
import app.search.SymbolRouteArguments
import app.navigation.NavBackStack
import app.navigation.Navigator
import app.window.WindowSizeInfo
import app.display.WindowLayouts
import app.transitions.TransitionLambda
import app.routes.NavGraphBuilders
import app.navigation.NavGraphBuilder

/**
 * The editor's navigation graph (the editor route and the symbols route), as the root graph builds
 * it with `EditorGraphBuilder(windowSize, navController, navigateBack, navigateUp, 14)`: the
 * else-branch of app/lambdas/MultiplexLambda.kt (an R8 merge that cannot compile as a whole), moved
 * as it stands; captured1 is the window, captured2 the nav controller, captured3 and captured4 the
 * two NavigateActions.
 */
class EditorGraphBuilder(
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?,
    @JvmField val captured3: Any?,
    @JvmField val captured4: Any?,
    @JvmField val caseId: Int,
) : (NavGraphBuilder) -> Unit {
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override fun invoke(p: NavGraphBuilder) {
        when (caseId) {
            else -> {
                val navGraphsController = p as NavBackStack

                val windowSize = captured1 as WindowSizeInfo
                // Enter and exit transitions are enabled only on screens that are not large.
                val transitions = TransitionLambda(!WindowLayouts.isLargeScreen(windowSize), 3)
                val context = captured2 as Navigator
                val premiumNavigation = captured3 as PremiumNavigationLambda
                val symbolNavigation = captured4 as PremiumNavigationLambda
                val callback = ScreenLambda(
                    context,
                    premiumNavigation,
                    symbolNavigation,
                    14,
                )
                // The editor route carries the task id as a path segment and the status, selected
                // day and pending-AI-task flag as query parameters.
                NavGraphBuilders.screen(
                    navGraphsController,
                    "editor/{taskId}?status={editorStatusParam}&selectedDay={selectedDayParam}&loadAiTask={loadPendingAiTask}",
                    null,
                    transitions,
                    ComposableLambda(1745779690, callback, true),
                    6,
                )
                val args = SymbolRouteArguments.arguments
                val symbolTransitions = TransitionLambda(!WindowLayouts.isLargeScreen(windowSize), 3)
                val content2 = ComposeContentLambda(
                    20,
                    symbolNavigation,
                    context,
                )
                // The symbol screen takes its optional symbol id as a query parameter, with
                // arguments declared by SymbolRouteArguments.
                NavGraphBuilders.screen(
                    navGraphsController,
                    "symbols?symbolId={symbolId}",
                    args,
                    symbolTransitions,
                    ComposableLambda(1980405025, content2, true),
                    4,
                )
            }
        }
    }
}
