package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import app.common.CommonUi
import app.ui.content.NotificationsNavAction

/**
 * The symbols route's content, as app/ui2/ComposeContentLambda.kt's else-branch (kind 20) builds
 * it: the symbol picker, whose locked symbols open the paywall through [openPremium] (placement
 * "icons", by the tree's NotificationsNavAction) and whose pick is put on the editor's entry (the previous one) before going back. That
 * branch is written again here rather than moved: it hand-calls the composer on R8 names
 * (BackAction, RouteAction kind 5) that no file holds; this is its plain Compose form.
 */
@Composable
fun SymbolsRoute(navController: NavHostController, openPremium: (String) -> Unit) {
    // The tree's paywall opener for a locked symbol (NotificationsNavAction: modes past 1 open "icons").
    val onLocked = remember(openPremium) { NotificationsNavAction(openPremium, 2) as () -> Unit }
    val onPicked = remember(navController) {
        { result: Any? ->
            val handle = navController.previousBackStackEntry?.savedStateHandle
            for ((key, value) in result as Map<*, *>) handle?.set(key as String, value)
            navController.popBackStack()
            Unit
        }
    }
    CommonUi.screen(null, onLocked, onPicked)
}
