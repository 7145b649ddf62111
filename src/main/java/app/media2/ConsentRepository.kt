package app.media2

import androidx.compose.material3.SheetState

/**
 * Invented name of Material 3's `SheetState` (R8's `V.M4_2`) in the sheet launchers
 * (app.ai.suggestions.LaunchOnComposition, app.flow.LoadTasksCoroutine): each launches one of the
 * sheet's moves and, on completion, calls the dismiss callback once the sheet is no longer visible
 * (CompletionCallback: `if (!isDone()) onDone()`).
 */
typealias ConsentRepository = SheetState

/** The launcher's name for `hide()`, the move its completion answers with the dismiss callback. */
suspend fun SheetState.load() = hide()
