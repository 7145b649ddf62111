package tasks.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

// Suspends until the sheet has finished animating away.
@OptIn(ExperimentalMaterial3Api::class)
internal fun sheetStateTask(sheetState: SheetState): suspend CoroutineScope.() -> Unit = {
    sheetState.hide()
}

/**
 * The launcher's class form of [sheetStateTask] (app.ai.suggestions.LaunchOnComposition kind 9 builds it with its
 * sheet and no completion): runs the tree's body.
 */
@OptIn(ExperimentalMaterial3Api::class)
class TaskRefreshCoroutine(private val sheetState: SheetState, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sheetStateTask(sheetState).invoke(scope)
}
