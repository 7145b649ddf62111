package app.content

/**
 * Invented name of Material 3's `SheetState` in account.presentation.SyncContinuation: the sheet
 * launcher (app.ai.suggestions.LaunchOnComposition kind 4) hands it its sheet state, as it hands
 * the other moves theirs under the name app.media2.ConsentRepository.
 */
typealias TaskRepository = androidx.compose.material3.SheetState
