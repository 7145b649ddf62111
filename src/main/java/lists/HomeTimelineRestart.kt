/*
 * Recomposes the timeline pager by calling homeTimeline again with every argument captured at
 * construction; Compose invokes it untyped, so the composer is cast and Unit is returned.
 */
package lists

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.support.homeTimeline
import app.timeline.Timeline

/** The restart lambda of the tree's timeline pager (`AppUtils.homeTimeline`): composes it again with the captured arguments. */
class HomeTimelineRestart(
    private val modifier: Modifier,
    private val uiState: Timeline,
    private val useDarkTheme: Boolean,
    private val expandedLayout: Boolean,
    private val navigateToEditor: (Any?, Any?, Any?, Any?) -> Any?,
    private val onSelectDayOfTheWeek: (Any?) -> Any?,
    private val openEnergyLevelBottomSheet: (Any?) -> Any?,
    private val onOpenTaskDetails: (Any?) -> Any?,
    private val onCompleteTask: (Any?, Any?) -> Any?,
    private val changed: Int,
) : (Any?, Any?) -> Any? {
    /**
     * The composer must be a Composer or the cast throws; changedFlags is ignored in favour of the
     * captured flags.
     */
    override fun invoke(composer: Any?, changedFlags: Any?): Any? {
        // changed or 1 sets the lowest bit before passing through d0.b_2.F.
        homeTimeline(
            modifier, uiState, useDarkTheme, expandedLayout, navigateToEditor, onSelectDayOfTheWeek,
            openEnergyLevelBottomSheet, onOpenTaskDetails, onCompleteTask, composer as Composer, d0.b_2.F(changed or 1),
        )
        // Unit satisfies the Any? return of the function type.
        return Unit
    }
}
