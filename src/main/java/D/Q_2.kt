package D

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.material3.adaptive.WindowAdaptiveInfo
import app.flow2.CalendarTopBar

/** Kind 12 of the R8 lambda group D.Q_2: the restart of the timeline's top bar [CalendarTopBar]. */
class Q_2(
    private val uiState: e7.t_2,
    private val windowSize: WindowAdaptiveInfo?,
    private val onDaySelected: Function1<*, *>,
    private val isInboxVisible: MutableState<*>,
    private val changed: Int,
    @Suppress("unused") private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) =
        CalendarTopBar(uiState, windowSize, onDaySelected, isInboxVisible, composer, this.changed or 1)
}
