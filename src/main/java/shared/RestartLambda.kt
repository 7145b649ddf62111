package shared

import androidx.compose.material3.adaptive.WindowAdaptiveInfo
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.support.homeScreen
import app.timeline.TimelineViewModel

/**
 * The restart lambda of the tree's timeline screen (`AppUtils.homeScreen` sets it as its scope's
 * block with kind 11; the R8 group's other kinds are in no file): composes the screen again with
 * the captured arguments, its defaults marked worked out.
 */
class RestartLambda(
    private val viewModel: TimelineViewModel?,
    private val windowSize: WindowAdaptiveInfo?,
    private val isInboxVisible: MutableState<*>,
    private val navigateToEditor: (Any?, Any?, Any?, Any?) -> Any?,
    private val changed: Int,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changedFlags: Any?): Any? {
        homeScreen(viewModel, windowSize, isInboxVisible, navigateToEditor, composer as Composer, d0.b_2.F(changed or 1))
        return Unit
    }
}
