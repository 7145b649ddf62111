package appbar

import androidx.compose.material3.adaptive.WindowAdaptiveInfo
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.flow2.CalendarTopBar
import app.timeline.ScreenHost

/**
 * The timeline scaffold's top bar as a composable lambda (an R8 lambda class; written from its
 * caller `AppUtils.homeScaffold`): the tree's [CalendarTopBar] over the bar's state.
 */
class TopBar(
    private val appBarUiState: ScreenHost,
    private val windowSize: WindowAdaptiveInfo?,
    private val onSelectDaFromCalendar: (Any?) -> Any?,
    private val isInboxVisible: MutableState<*>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) =
        CalendarTopBar(appBarUiState, windowSize, onSelectDaFromCalendar, isInboxVisible, composer, 0)
}
