/*
 * Renders one of three editor sections for an EditTask, picked by the ordinal of the animated
 * target CacheEntry. Branch 0 draws OverviewSection, branch 1 draws the task's day through a call
 * that also takes the constructor's contentSlot, and branch 2 draws TimeRangeSection with start
 * and end day/time pairs and the bundle's labels. Every branch resolves the task color from the
 * bundle color and darkTheme. Each branch also builds its handler inside a composer group and
 * reuses the stored handler unless a check on its inputs or an empty slot forces a new one.
 */
package app.ui.content

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import d0.*
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.jobs.IconTextHelper
import app.jobs.TimeRangeSection
import app.media2.SqlUtils
import app.structured.ui.OverviewSection
import kotlinx.coroutines.CoroutineScope
import planner.task.TaskDay

/**
 * Holds the captured editor state, theme flag and handler targets so the AnimatedContent content
 * lambda can be passed as a plain function value; state must be an EditTask, since every branch
 * casts it and any other type throws ClassCastException.
 */
class AnimatedContentRenderer(
    val state: EditorUiState,
    val darkTheme: Boolean,
    val callback: EditorViewModel,
    val contentSlot: MutableState<*>,
    val viewModel: CoroutineScope,
    val scrollState: SnackbarController,
    val transition: MutableState<*>,
) : (AnimatedContentScope, CacheEntry, Composer, Int) -> Unit {
    override fun invoke(animatedContent: AnimatedContentScope, targetState: CacheEntry, composer: Composer, index: Int) {
        // Ordinals 0, 1 and 2 map to the overview, day and time-range sections; any other ordinal
        // reaches the else branch, which throws the exception from SqlUtils.groupException instead
        // of drawing nothing.
        when (targetState.ordinal) {
            0 -> {
                (composer as ComposerImpl).e0(-1310873007)
                val contentSlot = androidx.compose.foundation.layout.a_2.n(Modifier, 0.0F, 16, 1)
                val bg = IconTextHelper.resolveColor((state as EditTask).bundle.color, darkTheme)
                composer.e0(-1012109609)
                val cp = composer.h(callback)
                var jt = composer.P()
                // The EditorActionHandler with code 20 is created and stored; a new one is made
                // only when composer.h(callback) returns true or the stored value is still
                // Composer.Empty.
                if (cp || jt === Composer.Empty) {
                    jt = EditorActionHandler(callback, 20)
                    composer.p0(jt)
                }
                val nu = jt as (Any) -> Unit
                composer.q(false)

                OverviewSection.render(contentSlot, bg, nu, composer, 6)
                composer.q(false)
            }
            1 -> {
                (composer as ComposerImpl).e0(-1310469852)
                val contentSlot = androidx.compose.foundation.layout.a_2.n(Modifier, 0.0F, 16, 1)
                val time = (state as EditTask).bundle
                val day: TaskDay = time.day
                val bg = IconTextHelper.resolveColor(time.color, darkTheme)
                composer.e0(-1012092481)
                val cp = composer.h(callback)
                var jt = composer.P()
                if (cp || jt === Composer.Empty) {
                    // Same caching as branch 0, but with code 21, so the day section's events
                    // reach callback under a different code.
                    jt = EditorActionHandler(callback, 21)
                    composer.p0(jt)
                }
                val nu = jt as (Any) -> Unit
                composer.q(false)
                // this.contentSlot is the constructor's MutableState, not the local value of the
                // same name declared above in this branch.
                com.google.android.gms.internal.play_billing.s0_2.c(contentSlot, this.contentSlot, day, bg, nu, composer, 518)
                composer.q(false)
            }
            2 -> {
                (composer as ComposerImpl).e0(-1309909403)
                val time = (state as EditTask).bundle
                val options = time.timeOptions
                val startTimes = Pair(time.startDay, time.startTime)
                val endTimes = Pair(time.endDay, time.endTime)
                val nu = IconTextHelper.resolveColor(time.color, darkTheme)
                val times4 = IconTextHelper.resolveSurfaceColor(0, time.color, composer, darkTheme)
                composer.e0(-1012062781)
                val jt = composer.h(callback)
                var timeObj6 = composer.P()
                if (jt || timeObj6 === Composer.Empty) {
                    timeObj6 = ActionHandler2(callback, 0)
                    composer.p0(timeObj6)
                }
                // ActionHandler2 is cached on callback the same way and receives two arguments per
                // call, unlike the one-argument handlers in the other branches.
                val nu2 = timeObj6 as (Any?, Any?) -> Unit
                composer.q(false)
                composer.e0(-1012056453)
                val cp = composer.h(viewModel)
                val ct = composer.h(scrollState)
                val cp2 = cp or ct
                val ct2 = composer.f(transition)
                // The LaunchAction is rebuilt when any of the three checks on viewModel,
                // scrollState and transition is true, or when nothing is stored yet.
                val contentSlot2 = cp2 or ct2
                var timeObj7 = composer.P()
                if (contentSlot2 || timeObj7 === Composer.Empty) {
                    timeObj7 = LaunchAction(viewModel, transition, scrollState, 2)
                    composer.p0(timeObj7)
                }
                val nu3 = timeObj7 as () -> Unit
                composer.q(false)

                TimeRangeSection.render(null, options, startTimes, endTimes, time.dateLabel, time.timeLabel, time.durationLabel, nu, times4, nu2, nu3, composer, 0, 0, 1)
                composer.q(false)
            }
            else -> throw SqlUtils.groupException(-1012117507, composer as ComposerImpl, false)
        }
    }
}
