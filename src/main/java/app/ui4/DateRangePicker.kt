@file:JvmName("AppUiHelpers")
@file:JvmMultifileClass

package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import dates.DateField
import dates.DateRangeSheetContent
import dates.DateSheet
import dates.toEpochMillis
import dates.value

/*
 * The editor's repeat dates in a sheet, moved as it stands out of the R8 merge app/ui4/AppUiHelpers.kt (out of the
 * build) into the JVM class that holds it, `app.ui4.AppUiHelpers` (a multifile facade); `@JvmStatic` dropped (a
 * top-level function is static). Its restart lambda app/ui2/SaveLambda kind 0 calls it; nothing else in the tree
 * does (no file shows what raises `showDialog`).
 */
        @Composable
        fun showDateRangePicker(
            showDialog: MutableState<Boolean>,
            showCalendarDialog: MutableState<Boolean>,
            startDate: DateField,
            endDate: DateField?,
            endDatePlaceholder: DateField,
            accentColor: Color,
            onStartDateSelected: (Long) -> Unit,
            onEndDateSelected: (Long) -> Unit,
            toggleEndDate: (Boolean) -> Unit,
        ) {
            val focusManager = LocalFocusManager.current
            val isStartDateActive = remember { mutableStateOf(true) }
            val startMillis = startDate.value.toEpochMillis()
            // The selected date starts at the start date. Being remembered, it does not follow
            // later changes to startDate.
            val selectedMillis = remember { mutableLongStateOf(startMillis) }
            DateSheet(showDialog, accentColor) {
                DateRangeSheetContent(
                    showCalendarDialog, onStartDateSelected, onEndDateSelected, focusManager, startDate,
                    isStartDateActive, selectedMillis, endDate, accentColor, toggleEndDate, endDatePlaceholder,
                )
            }
        }

/**
 * [showDateRangePicker] under the JVM name its restart lambda (app/ui2/SaveLambda kind 0, Java) calls: the accent
 * colour comes as its bits, as Java cannot name the function that takes a Color (its JVM name is mangled).
 */
@Composable
fun showDateRangePicker(
    showDialog: MutableState<Boolean>,
    showCalendarDialog: MutableState<Boolean>,
    startDate: DateField,
    endDate: DateField?,
    endDatePlaceholder: DateField,
    accentColor: Long,
    onStartDateSelected: (Long) -> Unit,
    onEndDateSelected: (Long) -> Unit,
    toggleEndDate: (Boolean) -> Unit,
) = showDateRangePicker(
    showDialog, showCalendarDialog, startDate, endDate, endDatePlaceholder, Color(accentColor.toULong()),
    onStartDateSelected, onEndDateSelected, toggleEndDate,
)
