package account.presentation

import androidx.compose.material3.SheetState

/** SyncContinuation's name for the sheet's `hide()` (as app.media2's `load`). */
internal suspend fun SheetState.load() = hide()
