package app.navigation

import androidx.navigation.NavHostController

/**
 * The home destination's paywall callbacks on the root nav controller (ComposeScreenLambda kind 1
 * builds kinds 2 and 3; the R8 lambda group is not in the tree, its invented name is kept):
 * kind 2 opens the premium screen, kind 3 the premium dialog, each for the placement key it is
 * given (the routes "premium?placementId={placement}" and "premium_dialog?placementId={placement}"
 * of the root graph). Written from those callers.
 */
class DeleteTaskUseCase(private val navController: NavHostController, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val placement = p1 as String
        when (kind) {
            2 -> navController.navigate("premium?placementId=$placement")
            else -> navController.navigate("premium_dialog?placementId=$placement")
        }
        return Unit
    }
}
