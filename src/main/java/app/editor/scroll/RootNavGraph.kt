/*
 * Builds the app's root navigation graph when invoked on a NavGraphBuilder: home as the start
 * route, a nested editor graph, onboarding, the full premium screen and a premium dialog. The
 * constructor's first value must be a NavHostController and the second a WindowSizeInfo, since
 * each invoke casts them. The index is passed to TransitionFactory to pick the onboarding and
 * premium transition variants. Every content lambda is built over the same controller.
 */
package app.editor.scroll

import app.adaptive.WindowSizeInfo
import app.compose.ComposableLambda
import app.editorroute.EditorArguments
import app.flow.ComposeScreenLambda
import app.graph.EditorGraphBuilder
import app.layoututil.isExpandedWidth
import app.navargs.navArgument
import app.navhost.ComposeNavGraph
import app.navigation.NavGraphBuilder
import app.navigation.NavHostController
import app.routes.Destination
import app.routes.DestinationContent
import app.routes.DialogContent
import app.routes.NavigateAction
import app.routes.TransitionFactory
import app.startargs.StartArguments
import app.startargs.StartDeepLinks
import app.task.composable
import app.task.destinations
import app.task.dialog
import app.window.DialogProperties

/**
 * The app's root navigation graph: the home destination, the editor's nested graph, onboarding,
 * the premium screen and the premium dialog. Moved as it stands from kind 1 of the R8 merge
 * [LayoutAction] (the rest of which reads Compose internals and stays out of the build); [first]
 * is the nav controller, [second] the window's adaptive info, [index] the transition variant.
 */
class RootNavGraph(val first: Any?, val index: Int, val second: Any?) : (NavGraphBuilder) -> Unit {
    override fun invoke(p1: NavGraphBuilder) {
                val navGraph = p1 as NavGraphBuilder
                val startRoute = Destination.HOME.route
                val startArguments = StartArguments.list
                val startDeepLinks = StartDeepLinks.list
                // Both casts throw ClassCastException if the constructor got other types;
                // windowSize is read again for the dialog's properties.
                val windowSize = second as WindowSizeInfo
                val navController = first as NavHostController
                val homeContent = ComposeScreenLambda(1, windowSize, navController)
                navGraph.composable(
                    startRoute,
                    startArguments,
                    startDeepLinks,
                    content = ComposableLambda(1778871282, homeContent, true)
                )

                // NavigateAction kinds 0 and 1 share the controller and go only to the editor
                // graph builder.
                val navigateBack = NavigateAction(navController, 0)
                val navigateUp = NavigateAction(navController, 1)
                val editorArguments = EditorArguments.list
                val editorGraph = EditorGraphBuilder(windowSize, navController, navigateBack, navigateUp, 14)
                // The nested builder shares the parent's navigator provider; its two route strings
                // differ only in their prefix and carry the same four placeholders.
                val editorGraphBuilder = NavGraphBuilder(
                    navGraph.provider,
                    "editor/{taskId}?status={editorStatusParam}&selectedDay={selectedDayParam}&loadAiTask={loadPendingAiTask}",
                    "editor_graph/{taskId}?status={editorStatusParam}&selectedDay={selectedDayParam}&loadAiTask={loadPendingAiTask}"
                )
                // The editor builder adds its destinations before build() turns them into one
                // nested destination.
                editorGraph.invoke(editorGraphBuilder)
                val editorDestination = editorGraphBuilder.build()
                // The shared editor arguments are attached by name to the nested graph destination
                // itself.
                for (argument in editorArguments) {
                    editorDestination.addArgument(argument.name, argument.argument)
                }
                // The four transitions can only be cleared on a ComposeNavGraph; any other
                // destination type keeps whatever it has.
                if (editorDestination is ComposeNavGraph) {
                    editorDestination.enterTransition = null
                    editorDestination.exitTransition = null
                    editorDestination.popEnterTransition = null
                    editorDestination.popExitTransition = null
                }
                navGraph.destinations.add(editorDestination)

                // NavLambda kind 14 makes "showcase" a Boolean that defaults to false, so the
                // onboarding route resolves with no query at all.
                val showcaseArguments = listOf(navArgument("showcase", NavLambda(14)))
                val transitionIndex = index
                // The same index with variants 2 and 3 gives onboarding's enter and exit, and
                // variant 0 gives premium's exit.
                val showcaseEnter = TransitionFactory(transitionIndex, 2)
                val showcaseExit = TransitionFactory(transitionIndex, 3)
                val onboardingContent = DestinationContent(navController, 1)
                navGraph.composable(
                    "onboarding?showcase={showcase}",
                    showcaseArguments,
                    enterTransition = showcaseEnter,
                    exitTransition = showcaseExit,
                    content = ComposableLambda(1785810665, onboardingContent, true)
                )

                // The query key is placementId but the argument is "placement", a nullable string
                // defaulting to null, so premium opens with no placement.
                val placementArguments = listOf(navArgument("placement", NavLambda(15)))
                // Premium slides up over 300 ms on entry but leaves through the shared transition
                // variant.
                val premiumEnter = NavLambda(16)
                val premiumExit = TransitionFactory(transitionIndex, 0)
                val premiumContent = DestinationContent(navController, 0)
                navGraph.composable(
                    "premium?placementId={placement}",
                    placementArguments,
                    enterTransition = premiumEnter,
                    exitTransition = premiumExit,
                    content = ComposableLambda(-2078239830, premiumContent, true)
                )

                // The first flag is true only when the window is not expanded-width, and it is
                // fixed when the graph is built: a later resize does not change it.
                val dialogProperties = DialogProperties(!isExpandedWidth(windowSize), 3)
                val dialogContent = DialogContent(navController, 0)
                // The dialog route uses the placement placeholder but declares no argument list
                // here.
                navGraph.dialog(
                    "premium_dialog?placementId={placement}",
                    dialogProperties = dialogProperties,
                    content = ComposableLambda(30464342, dialogContent, true)
                )
    }
}
