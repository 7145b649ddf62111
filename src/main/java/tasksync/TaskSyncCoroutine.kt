package tasksync

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A sheet's hide, as app.ai.suggestions.LaunchOnComposition kind 8 launches it with the sheet and no completion
 * (its completion then dismisses once the sheet is no longer visible), like the launcher's other kinds. No file
 * holds it; nothing in the tree builds that kind.
 */
class TaskSyncCoroutine(private val sheetState: SheetState, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sheetState.hide()
}
