package app.editor.scroll

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import app.ui.compose2.DisposableResult

/**
 * The app's app.editor.scroll.DrawModifier, in no file; written from its calls: it holds a list of listeners
 * ([listeners], from which app.ui.compose2.DisposableResult kind 2 removes one) and its composable [draw] takes keys and
 * a listener (app.ui.compose2.ComposeLambda2 kind 3 restarts it with those). Only those members.
 */
class DrawModifier {
    @JvmField
    val listeners: MutableList<Function1<*, *>> = ArrayList()

    /** Registers [listener] while [keys] stay the same; DisposableResult kind 2 takes it off again. */
    @Composable
    fun draw(keys: Array<Any?>, listener: Function1<*, *>) {
        DisposableEffect(*keys) {
            listeners.add(listener)
            DisposableResult(2, this@DrawModifier, listener)
        }
    }
}
