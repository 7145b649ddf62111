package Z8

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * R8 merge `Z8.b_2`, written from its callers; only the members the build's files call.
 * The tree's Java restart lambda app/ui/main/DispatchingLambda (`j`) and app/regex/DispatchLambda
 * (`B`, a request header) call others; add members, never remove.
 */
object b_2 {
    /**
     * A navigation destination's frame, as app/search/SymbolListContentLambda's
     * `symbolsDestinationContent` calls it: `h(null, appState, state, content)`. No body of it
     * stands in the tree: written as a frame that lays [content] out with the app's state and the
     * route's state.
     */
    @JvmStatic
    @Composable
    fun h(modifier: Modifier?, appState: Any?, state: Any?, content: @Composable (Any?, Any?) -> Unit) {
        Box(modifier ?: Modifier) {
            content(appState, state)
        }
    }

    /** R8's name, in no file: the confirmation app.ui.main.DispatchingLambda mode 6 restarts (app/ui/main/DispatchingDialogs.kt). */
    @JvmStatic
    fun j(callback: (Any?) -> Any?, action: () -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.ui.main.dispatchingConfirmation(0x0b0a58, 6, callback, action, composer, changed)
}
