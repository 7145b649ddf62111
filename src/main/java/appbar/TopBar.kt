package appbar

import androidx.compose.material3.adaptive.WindowAdaptiveInfo
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.timeline.ScreenHost
import app.timeline.TimelineTopBar
import runtime.call

/**
 * The timeline scaffold's top bar as a composable lambda (an R8 lambda class; written from its
 * caller `AppUtils.homeScaffold`): the selected day with its moves, and the inbox's toggle.
 */
class TopBar(
    private val appBarUiState: ScreenHost,
    private val windowSize: WindowAdaptiveInfo?,
    private val onSelectDaFromCalendar: (Any?) -> Any?,
    private val isInboxVisible: MutableState<*>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.call<Unit> {
        TimelineTopBar(appBarUiState.week, windowSize, onSelectDaFromCalendar, isInboxVisible)
    }
}
