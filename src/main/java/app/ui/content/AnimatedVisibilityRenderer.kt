/*
 * Composable function object that works in two modes chosen by kind. With a non-zero kind, it
 * works out whether the task is shown, builds enter and exit transitions, and passes a copy of
 * itself with kind 0 as the animated content. With kind 0, it renders the task day, colored from
 * the bundle color, with a cached EditorActionHandler using code 22.
 */
package app.ui.content

import androidx.compose.runtime.Composer
import d0.*
import androidx.compose.runtime.MutableState
import l0.d_2 as ComposableLambdaKt
import app.jobs.IconTextHelper
import planner.task.TaskDay

class AnimatedVisibilityRenderer(
    val state: EditorUiState,
    val modifier: MutableState<*>,
    val visible: Boolean,
    val onDismiss: EditorViewModel,
    val kind: Int,
) : (Any, Composer, Int) -> Unit {
    override fun invoke(scope: Any, composer: Composer, index: Int) {
        if (kind != 0) {
            val flags = index
            // If index masked with 0x11 equals 0x10 and composer.E() returns true, only
            // composer.X() runs; for example index 0x10 can take this path, while 0x11 cannot.
            if ((flags and 0x11) == 0x10 && (composer as ComposerImpl).E()) {
                composer.X()
            } else {
                val state = this.state
                val time = (state as EditTask).bundle
                // The task is shown only when it is neither completed nor deleted and its
                // isVisible flag is set.
                val visible = !time.isCompleted && !time.isDeleted && time.isVisible
                val enter = q.N_2.d(null, 3)
                val fadeIn = q.N_2.f(null, 0.9F, 5)
                val enterTransition = enter.a(fadeIn)
                val fadeOut = q.N_2.g(0.9F)
                val exit = q.N_2.e(null, 3)
                val exitTransition = fadeOut.a(exit)
                // The inner renderer gets kind 0, so it takes the rendering branch below instead
                // of building another transition.
                val lambda = ComposableLambdaKt.e(734060674, AnimatedVisibilityRenderer(
                    state = state,
                    modifier = modifier,
                    visible = this.visible,
                    onDismiss = onDismiss,
                    kind = 0), composer)
                androidx.compose.animation.b_2.d(visible, null, enterTransition, exitTransition, null, lambda, composer, 200064, 18)
            }
            return
        }
        val time = (state as EditTask).bundle
        val day: TaskDay = time.day
        val bg = IconTextHelper.resolveColor(time.color, visible)
        val times = time.outTracks
        (composer as ComposerImpl).e0(-1012022441)
        val cp2 = composer.h(onDismiss)
        var jt = composer.P()
        if (cp2 || jt === Composer.Empty) {
            jt = EditorActionHandler(onDismiss, 22)
            composer.p0(jt)
        }
        val nu = jt as (TaskDay) -> Unit
        composer.q(false)

        io.sentry.config.a_2.i(day, modifier, bg, times, nu, composer, 8)
    }
}
