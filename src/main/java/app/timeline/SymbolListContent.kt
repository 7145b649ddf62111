package app.timeline

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.flow.MappedItem
import app.state.AppState
import app.support.homeScreen

/**
 * The home graph's "timeline" route under the name HomeNavGraphBuilder calls it by: the tree's
 * timeline screen `AppUtils.homeScreen` (app/support/HomeTimelineScreen.kt), its view model
 * resolved by the screen itself, the editor's callback passed through.
 */
@Composable
fun SymbolListContent(
    appState: AppState,
    timelineState: MutableState<MappedItem>,
    navigateToEditor: (String?, String, String, Boolean) -> Unit,
) = homeScreen(
    null, appState, timelineState,
    { id, mode, date, ai -> navigateToEditor(id as String?, mode as String, date as String, ai as Boolean) },
    currentComposer, 0,
)
