package app.editor.scroll

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect

/**
 * The listener holder app.ui.compose2.ComposeLambda2 kind 3 restarts as `drawModifier.draw(keys, listener)` and
 * whose [listeners] app.ui.compose2.DisposableResult kind 2 removes a listener from on dispose: no file holds
 * it. Written from those two: [draw] adds its listener while it is composed (keyed by [keys]) and removes it
 * when it leaves.
 */
class DrawModifier {
    @JvmField
    val listeners: MutableList<(Any?) -> Any?> = ArrayList()

    @Composable
    fun draw(keys: Array<Any?>, listener: (Any?) -> Any?) {
        DisposableEffect(*keys) {
            listeners.add(listener)
            onDispose { listeners.remove(listener) }
        }
    }
}
