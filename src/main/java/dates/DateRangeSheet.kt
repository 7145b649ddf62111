@file:OptIn(ExperimentalMaterial3Api::class)

package dates

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import app.model.time
import app.model.toMillis
import app.ui2.EditorBottomSheetContent
import org.joda.time.DateTime
import planner.task.TaskDate

/*
 * The names app.ui4.showDateRangePicker (the editor's repeat dates in a sheet, moved out of the R8 merge
 * app/ui4/AppUiHelpers.kt) uses and no file holds, written from its body.
 */

/** A day of the edited task, as the date-range sheet takes it (the repeat's start, its end, the end's placeholder). */
typealias DateField = TaskDate

/** The day as a time (app.model's `time`: its parsed date, else its day key at the start of the day). */
val TaskDate.value: DateTime get() = time

/** The day's millis as the date picker takes them: its UTC midnight (app.model's `toMillis`). */
fun DateTime.toEpochMillis(): Long = toMillis()

/**
 * The sheet the date range shows in: a modal bottom sheet while [showDialog] is set, which a dismiss clears; its
 * handle in [accentColor]. Written: no file holds its body.
 */
@Composable
fun DateSheet(showDialog: MutableState<Boolean>, accentColor: Color, content: @Composable ColumnScope.() -> Unit) {
    if (!showDialog.value) return
    ModalBottomSheet(
        onDismissRequest = { showDialog.value = false },
        dragHandle = { BottomSheetDefaults.DragHandle(color = accentColor) },
        content = content,
    )
}

/**
 * The sheet's content: the tree's repeat-dates section app.ui2.EditorBottomSheetContent, which takes the same eleven
 * values in this order (the accent colour as its bits).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ColumnScope.DateRangeSheetContent(
    showCalendarDialog: MutableState<Boolean>,
    onStartDateSelected: (Long) -> Unit,
    onEndDateSelected: (Long) -> Unit,
    focusManager: FocusManager,
    startDate: DateField,
    isStartDateActive: MutableState<Boolean>,
    selectedMillis: MutableLongState,
    endDate: DateField?,
    accentColor: Color,
    toggleEndDate: (Boolean) -> Unit,
    endDatePlaceholder: DateField,
) {
    EditorBottomSheetContent(
        showCalendarDialog, onStartDateSelected as (Any?) -> Unit, onEndDateSelected as (Any?) -> Unit,
        u0.h.of(focusManager), startDate, isStartDateActive, selectedMillis, endDate, accentColor.value.toLong(),
        toggleEndDate as (Any?) -> Unit, endDatePlaceholder,
    ).invoke(this, currentComposer, 0)
}
