package app.ui2

import androidx.compose.material3.SheetState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The sheet launcher's move (app.ui2.LoadAsync kind 0, called as `LoadDataTask(sheetState, null)`):
 * it hides the sheet; LoadAsync's completion (ResultCallback) then closes the sheet's state once it
 * is no longer visible. Written from that call.
 */
class LoadDataTask(private val sheetState: SheetState, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
    }
}
