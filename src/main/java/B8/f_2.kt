package B8

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.timeline.ScreenHost
import app.timeline.TimelineWeek
import runtime.call

/**
 * Kind 16 of the R8 lambda group B8.f_2: the timeline top bar's title (app/flow2/CalendarTopBar.kt),
 * written from its caller: the selected day's long date, nothing before the week loads.
 */
class f_2(private val uiState: Any?, @Suppress("unused") private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.call<Unit> {
        val week = (uiState as? ScreenHost)?.week as? TimelineWeek
        if (week != null) {
            Text(week.days.firstOrNull { it.day == week.selectedDay }?.longDate ?: week.selectedDay)
        }
    }
}
