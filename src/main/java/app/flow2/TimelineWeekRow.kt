/*
 * Draws the timeline's week strip. TimelineWeekRow lays the days out in a horizontally scrolling
 * LazyRow whose flings snap to items, and fills it through timelineWeekDays with the timeline, a
 * coroutine scope and both callbacks. TimelineDay draws one day: the weekday name, then a 28 dp
 * circle holding the day of the month, whose fill, size and text colour animate with the selected
 * and today flags. In the Full layout it then adds either task thumbnails or an energy indicator,
 * chosen by the runtime type of dayDetails.
 */
package app.flow2

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.energy.EnergyLevelIndicator
import app.theme.AppStyle
import app.theme.CustomAppearance
import app.theme.LocalThemeSettings
import app.timeline.DailyEnergyPoints
import app.timeline.TasksThumbnails
import app.timeline.Timeline
import app.timeline.WeekDayViewEntity
import app.timeline.earnedPoints
import app.timeline.key
import app.timeline.timelineWeekDays
import app.timeline.totalPoints
import app.timeline.weekDayName
import app.ui.TaskThumbnails
import app.ui.selectedTodayTextColor
import dev.chrisbanes.snapper.ExperimentalSnapperApi
import dev.chrisbanes.snapper.rememberSnapperFlingBehavior
import planner.task.TimelineLayout

/*
 * The timeline's week strip: TimelineWeekRow (the days in a snapping row) and TimelineDay (one day),
 * moved as they stand out of the R8 merge app/flow2/ComposeHelpersKt.kt (its library helpers stay
 * out there; its one-argument rememberSnapperFlingBehavior is snapper's own with its defaults, imported
 * here). The names they call that no file holds are written in app/timeline/TimelineWeekNames.kt,
 * app/ui/TimelineDayParts.kt, app/energy/EnergyLevelIndicator.kt and app/theme/ThemeSettings.kt.
 */

@OptIn(ExperimentalSnapperApi::class)
@Composable
fun TimelineWeekRow(
    timeline: Timeline,
    isExpanded: Boolean,
    lazyListState: LazyListState,
    onDaySelected: (WeekDayViewEntity) -> Unit,
    onDailyEnergyLevelClick: (WeekDayViewEntity) -> Unit,
) {
    // The fling behaviour shares the row's LazyListState, so flings settle with an item snapped in
    // place. The caller owns that state and can read or move the scroll position.
    val flingBehavior = rememberSnapperFlingBehavior(lazyListState)
    // Coroutines launched in this scope are cancelled when TimelineWeekRow leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    LazyRow(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
        state = lazyListState,
        flingBehavior = flingBehavior,
    ) {
        // This is called inside the LazyRow content lambda, so any items it adds belong to this
        // row. The row itself adds only padding, state and fling behaviour.
        timelineWeekDays(timeline, coroutineScope, onDaySelected, isExpanded, onDailyEnergyLevelClick)
    }
}

/**
 * interactionSource is only read here, for focus and press. The highlight appears only for
 * interactions that are emitted into this source elsewhere.
 */
@Composable
fun TimelineDay(
    modifier: Modifier,
    interactionSource: InteractionSource,
    isExpanded: Boolean,
    weekDay: WeekDayViewEntity,
    isSelected: Boolean,
    isToday: Boolean,
    timelineLayout: TimelineLayout,
    dayDetails: TimelineDayDetails,
    onDailyEnergyLevelClick: (WeekDayViewEntity) -> Unit,
) {
    val appearance = LocalThemeSettings.current.appearance
    val isFocused by interactionSource.collectIsFocusedAsState()
    val isPressed by interactionSource.collectIsPressedAsState()
    // Focus or press only adds the border. Neither changes the fill, scale or text colour.
    val isHighlighted = isFocused || isPressed
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = weekDay.weekDayName,
            modifier = Modifier.fillMaxWidth().padding(bottom = 4.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelMedium,
        )
        // Unselected days get a transparent fill, so for an unselected today only the text colour
        // marks the day.
        val backgroundColor = if (isSelected && isToday) {
            MaterialTheme.colorScheme.primary
        } else if (isSelected && !isToday) {
            // A selected day that is not today uses the primary colour only for the classic custom
            // style.
            if (appearance is CustomAppearance && appearance.style == AppStyle.Classic) {
                MaterialTheme.colorScheme.primary
            } else {
                MaterialTheme.colorScheme.onSurface
            }
        } else {
            Color.Transparent
        }
        // The text colour follows the same four cases. For example, an unselected today shows
        // primary text on no fill, while a selected other day uses the background colour for its
        // text.
        val textColor = if (isSelected && isToday) {
            selectedTodayTextColor()
        } else if (isSelected && !isToday) {
            MaterialTheme.colorScheme.background
        } else if (!isSelected && isToday) {
            MaterialTheme.colorScheme.primary
        } else {
            MaterialTheme.colorScheme.onSurface
        }
        // Each colour animates over 300 ms toward the newly computed target, so a change of
        // selection fades rather than jumps.
        val backgroundColorState = animateColorAsState(backgroundColor, tween(300), label = "DayBackgroundColor")
        // The scale goes from 0 to 1 on selection with an underdamped spring (damping ratio 0.5),
        // so the circle can overshoot full size before it settles. Unselected days shrink the
        // circle to radius 0.
        val scaleState = animateFloatAsState(
            if (isSelected) 1f else 0f,
            spring(dampingRatio = 0.5f, stiffness = 1500f),
            label = "DayScale",
        )
        val textColorState = animateColorAsState(textColor, tween(300), label = "DayTextColor")
        // The border follows the 28 dp box's circular outline whether or not the day is selected.
        val highlightModifier = if (isHighlighted) {
            Modifier.border(2.dp, MaterialTheme.colorScheme.primary, CircleShape)
        } else {
            Modifier
        }
        Box(
            modifier = Modifier
                .size(28.dp)
                .then(highlightModifier)
                .drawBehind {
                    // The radius is half the box's smaller side times the scale: with a 28 dp box
                    // it is 14 dp at scale 1 and 7 dp at scale 0.5. Because the animated values
                    // are read in the draw phase, their changes trigger a redraw only.
                    drawCircle(
                        color = backgroundColorState.value,
                        radius = size.minDimension / 2f * scaleState.value,
                    )
                },
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = weekDay.dayOfMonth,
                color = textColorState.value,
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleSmall,
            )
        }
        // If dayDetails is of neither type, or the layout is not Full, nothing is shown below the
        // circle.
        if (timelineLayout == TimelineLayout.Full && dayDetails is TasksThumbnails) {
            // A day with no thumbnails entry still gets the spacer and an empty thumbnail list.
            val thumbnails = dayDetails.thumbnails[weekDay.key] ?: emptyList()
            Spacer(Modifier.height(8.dp))
            TaskThumbnails(thumbnails, isExpanded)
        }
        if (timelineLayout == TimelineLayout.Full && dayDetails is DailyEnergyPoints) {
            // Days without an entry default to 20 total points and 0 earned points.
            val totalPoints = dayDetails.totalPoints[weekDay.key] ?: 20
            val earnedPoints = dayDetails.earnedPoints[weekDay.key] ?: 0
            Spacer(Modifier.height(8.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
            ) {
                // The second argument is passed as false and the surface colour as the colour
                // argument. A tap on the indicator reports this day through
                // onDailyEnergyLevelClick.
                EnergyLevelIndicator(
                    isExpanded,
                    false,
                    totalPoints,
                    earnedPoints,
                    MaterialTheme.colorScheme.surface,
                    { onDailyEnergyLevelClick(weekDay) },
                )
            }
        }
    }
}
