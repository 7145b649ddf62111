/*
 * Shows the energy monitor's daily limit as a tappable card and opens a bottom sheet for it.
 * GalsaLiaLimitSection keeps two remembered states: the limit in minutes and a flag for the sheet.
 * A tap on the card sets the flag, and EnergyLimitPicker is composed for as long as the flag is
 * true. The picker receives that same flag so the sheet can clear it and close itself. The
 * callback handed to the picker stores a limit locally and reports it split into hours and
 * minutes.
 */
@file:JvmName("AppScreensKt")
@file:JvmMultifileClass

package app.ui7

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

/*
 * The energy monitor's daily limit (a card with the limit; a click opens the limit's sheet), moved as
 * it stands out of the AppScreensKt merge (app/ui7/AppScreensKt.kt, out). The monitor page's list
 * (app.paywall.AnimatedVisibilityContent, through widgets.HomeWidgets.DetailSection) shows it while
 * the monitor is on.
 */

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EnergyLimitPicker(
    showSheet: MutableState<Boolean>,
    onSetLimit: (Int) -> Unit,
) {
    // skipPartiallyExpanded opens the sheet fully, with no half-open stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()

    // The sheet is animated away first, and the flag is cleared only when that coroutine
    // completes. Clearing it earlier would drop the sheet from composition before the hide
    // animation runs.
    val onDismiss: () -> Unit = {
        scope.launch { sheetState.hide() }.invokeOnCompletion { showSheet.value = false }
    }

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = MaterialTheme.colorScheme.background,
        dragHandle = { BottomSheetDefaults.DragHandle() },
    ) {
        // This button closes the sheet exactly as a swipe or an outside tap does; its label is
        // formatMinutes(0), which gives "0m".
        TextButton(onClick = onDismiss) {
            Text(formatMinutes(0))
        }
    }
}

@Composable
fun GalsaLiaLimitSection(
    dailyGalsaLia: Int,
    onSaveGalsaLiaLimit: (Int, Int) -> Unit,
) {
    val showGalsaLiaPickerDialog =
        remember {
            mutableStateOf(false)
        }

    // The initial value is kept by remember, so later changes to dailyGalsaLia do not reset
    // it.
    val energyLimit =
        remember {
            mutableIntStateOf(dailyGalsaLia)
        }

    Card(
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
    ) {
        // The limit is shown through formatMinutes, e.g. 90 shows "1h 30m".
        Text(
            text = formatMinutes(energyLimit.intValue),
            modifier = Modifier
                .fillMaxWidth()
                .clickable { showGalsaLiaPickerDialog.value = true }
                .padding(16.dp),
        )
    }

    if (showGalsaLiaPickerDialog.value) {
        // The local limit is set before the save callback runs, so the card shows the new value at
        // once. The save gets whole hours and the remaining minutes, e.g. 135 gives (2, 15).
        EnergyLimitPicker(
            showSheet = showGalsaLiaPickerDialog,
            onSetLimit = { limit ->
                energyLimit.intValue = limit
                onSaveGalsaLiaLimit(limit / 60, limit % 60)
            },
        )
    }
}
