package app.timeline

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import kotlinx.coroutines.CoroutineScope
import kotlin.math.ceil

/*
 * What the tree's week strip (app/flow2/TimelineWeekRow.kt: TimelineWeekRow, TimelineDay) reads and
 * holds in no file, written from its calls: the day's names, the day details' points, the row's items.
 */

/** The day's short weekday name as the strip shows it. */
val WeekDayViewEntity.weekDayName: String get() = dayOfWeek

/** The day's key (its date key), as `Timeline.selectedDay`/`today` hold it. */
val WeekDayViewEntity.key: String get() = day

/** Each day's energy level, the points its day can take (the tree reads 20 where the day has none). */
val DailyEnergyPoints.totalPoints: Map<String, Int> get() = dailyEnergyPoints

/**
 * The points each day's tasks take (the tree reads 0 where the day has none), by the rule of the tree's
 * ColumnHeightLambda, which gives the selected day's points: a running sum of the cards' points in time
 * order, never below zero, its highest rounded up.
 */
val DailyEnergyPoints.earnedPoints: Map<String, Int>
    get() = tasksEnergyPoints.mapValues { (_, tasks) ->
        ceil(tasks.runningFold(0f) { sum, task -> maxOf(sum + task.energyPoint, 0f) }.max()).toInt()
    }

/**
 * The strip's days (TimelineWeekRow's LazyRow content; no body in any file): each day the tree's
 * TimelineDay, a seventh of the row wide, selected when it is [Timeline.selectedDay], marked today when
 * it is [Timeline.today]; a tap hands it to [onDaySelected]. The long date is the day's description.
 */
@Suppress("UNUSED_PARAMETER")
fun LazyListScope.timelineWeekDays(
    timeline: Timeline,
    coroutineScope: CoroutineScope,
    onDaySelected: (WeekDayViewEntity) -> Unit,
    isExpanded: Boolean,
    onDailyEnergyLevelClick: (WeekDayViewEntity) -> Unit,
) {
    items(timeline.days, key = { it.key }) { day ->
        val interactionSource = remember { MutableInteractionSource() }
        app.flow2.TimelineDay(
            Modifier.fillParentMaxWidth(1f / 7).clickable(interactionSource, null) { onDaySelected(day) }
                .semantics { contentDescription = day.longDate },
            interactionSource,
            isExpanded,
            day,
            day.key == timeline.selectedDay,
            day.key == timeline.today,
            timeline.timelineLayout,
            timeline.weekDayFooter,
            onDailyEnergyLevelClick,
        )
    }
}
