package material

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import app.timeline.TimelineViewModel

/**
 * The tree's timeline screen's disposable effect (`AppUtils.homeScreen`: kind 16 over the view
 * model and the screen's refresh counter, keyed by the counter so that a change of it runs the
 * effect again). Its body is in no file and nothing in the build changes the counter: written from
 * that call, it holds nothing to undo.
 */
class UpdateCallback(private val kind: Int, private val model: TimelineViewModel, private val refreshCounter: MutableIntState) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = (scope as DisposableEffectScope).onDispose { }
}
