package tasks.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

// Suspends until the sheet has finished animating away.
@OptIn(ExperimentalMaterial3Api::class)
internal fun sheetStateTask(sheetState: SheetState): suspend CoroutineScope.() -> Unit = {
    sheetState.hide()
}
