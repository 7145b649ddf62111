package app.picker

import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.flow2.rememberLazyListSnapperLayoutInfo
import app.time.HourMinute
import app.wheelpicker.WheelPickerItemContent
import app.wheelpicker.animateOffsetCoroutine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter

/**
 * The hour and minute wheels, written from their caller (app/ui2/TimePickerSheet, which passes
 * hours 0..23, minutes 0..59 and shows both wheels in 24-hour form). Each wheel's rows are the
 * tree's [WheelPickerItemContent]; a tapped row or the row a scroll comes to rest on is sent to
 * [onChange] with the other wheel's value.
 */
@Composable
fun TimeWheelPicker(
    modifier: Modifier? = null,
    hours: List<Int>,
    minutes: List<Int>,
    time: HourMinute,
    showHours: Boolean,
    twelveHourLabels: Boolean,
    showMinutes: Boolean,
    onChange: (Int, Int) -> Unit,
) {
    val current by rememberUpdatedState(time)
    Row((modifier ?: Modifier).fillMaxWidth()) {
        if (showHours) {
            val labels = hours.map { "%02d".format(if (twelveHourLabels && it % 12 == 0) 12 else if (twelveHourLabels) it % 12 else it) }
            Wheel("Hours", labels, hours.indexOf(time.hour), Modifier.weight(1f)) { onChange(hours[it], current.minute) }
        }
        if (showMinutes) {
            Wheel("Minutes", minutes.map { "%02d".format(it) }, minutes.indexOf(time.minute), Modifier.weight(1f)) { onChange(current.hour, minutes[it]) }
        }
    }
}

/** Five rows; the middle one is the selection line, where the list's first visible row stands. */
@Composable
private fun Wheel(name: String, labels: List<String>, selected: Int, modifier: Modifier, onSelected: (Int) -> Unit) {
    val state = rememberLazyListState(initialFirstVisibleItemIndex = selected.coerceAtLeast(0))
    val coroutineScope = rememberCoroutineScope()
    val offsets = rememberLazyListSnapperLayoutInfo(state)
    val selection by rememberUpdatedState(selected)
    val select by rememberUpdatedState(onSelected)
    LaunchedEffect(state) {
        // once a scroll comes to rest, the row on the selection line is picked
        snapshotFlow { state.isScrollInProgress }.drop(1).filter { !it }.collect {
            val rowSize = state.layoutInfo.visibleItemsInfo.firstOrNull()?.size ?: 0
            val index = state.firstVisibleItemIndex + if (state.firstVisibleItemScrollOffset * 2 > rowSize) 1 else 0
            if (state.firstVisibleItemScrollOffset != 0) animateOffsetCoroutine(offsets, index, state)
            if (index != selection) select(index)
        }
    }
    LaunchedEffect(selected) {
        if (selected >= 0 && !state.isScrollInProgress && state.firstVisibleItemIndex != selected) state.scrollToItem(selected)
    }
    LazyColumn(
        modifier.height(200.dp).semantics { contentDescription = name },
        state,
        contentPadding = PaddingValues(vertical = 80.dp),
        flingBehavior = rememberSnapFlingBehavior(state),
    ) {
        items(labels.size) { index ->
            Box(Modifier.fillMaxWidth().height(40.dp), contentAlignment = Alignment.Center) {
                WheelPickerItemContent(index, state, coroutineScope, offsets, onSelected, labels)
            }
        }
    }
}
