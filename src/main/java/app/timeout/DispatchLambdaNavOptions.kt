package app.timeout

import navigation.NavBackStack
import navigation.NavDestination
import navigation.NavGraph
import navigation.NavOptionsBuilder
import navigation.NavRouteHolder
import hierarchy.Hierarchy
import hierarchy.StartDestination

/**
 * Kind 3 of R8's DispatchLambda, moved here as it stood: navigation-runtime's `NavController.handleDeepLink` navOptions
 * lambda (no enter/exit animations; popUpTo the graph's start destination with the block `NavRouteHolder.INSTANCE`,
 * `{ saveState = true }`, unless an ancestor of [first], the target graph, is the current destination's parent).
 * Out of the build: a copy of the served library's code, as is the rest of DispatchLambda.
 */
class DispatchLambdaNavOptions(
    @JvmField public val first: Any,
    @JvmField public val second: Any,
) : (Any?) -> Any? {
    override fun invoke(param: Any?): Any? {
        when (3) {
        3 -> {
            val navOptionsBuilder = param as NavOptionsBuilder
            val backStackEntry2 = navOptionsBuilder.options
            // Enter and exit animations are cleared before any popUpTo is set, so the navigation
            // always runs without them.
            backStackEntry2.enterAnim = 0
            backStackEntry2.exitAnim = 0
            val findNode = first as NavDestination
            if ((findNode is NavGraph)) {
              val navBackStack = second as NavBackStack
              val iterator = Hierarchy.ancestors(findNode).iterator()
              // Pops up to the start destination unless the current destination's parent is in this graph's hierarchy
              while (true) {
                if (!iterator.hasNext()) {
                  navOptionsBuilder.popUpTo(
                    StartDestination.find(navBackStack.graph()).id,
                    NavRouteHolder.INSTANCE
                  )
                  break
                }
                val ancestor = iterator.next() as NavDestination
                // Reaching the current destination's parent among the ancestors stops the loop
                // without popping; the start-destination pop happens only when the ancestors run
                // out first.
                if (ancestor == navBackStack.currentDestination()?.parent) {
                  break
                }
              }
            }
            return Unit
        }
        }
        return Unit
    }
}
