package parts

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import app.flow2.TimelineWeekRow
import app.timeline.DailyEnergyLevelPickerData
import app.timeline.DailyEnergyPoints
import app.timeline.Timeline
import app.timeline.totalPoints
import runtime.call

/**
 * The timeline pager's header as the tree's `AppUtils.homeTimeline` calls it with the composer in
 * hand: `ScreenParts.timelineHeader(uiState, useDarkTheme, listState, onDaySelected,
 * openEnergyLevelBottomSheet)`. Its body is in no file; written over the tree's week strip
 * [TimelineWeekRow] (moved out of app/flow2/ComposeHelpersKt.kt), which takes the same state, list
 * and callbacks: a day's energy selects the day, then opens its sheet at the day's level.
 */
object ScreenParts {
    fun timelineHeader(
        uiState: Timeline,
        useDarkTheme: Boolean,
        listState: LazyListState,
        onDaySelected: (Any?) -> Any?,
        openEnergyLevelBottomSheet: (Any?) -> Any?,
        composer: Composer,
        changed: Int,
    ) = composer.call {
        TimelineWeekRow(uiState, false, listState, { onDaySelected(it) }) { weekDay ->
            onDaySelected(weekDay)
            openEnergyLevelBottomSheet(DailyEnergyLevelPickerData(weekDay.day, (uiState.weekDayFooter as? DailyEnergyPoints)?.totalPoints?.get(weekDay.day) ?: 20))
        }
    }
}
