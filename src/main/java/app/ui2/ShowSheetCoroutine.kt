package app.ui2

import V.c
import kotlinx.coroutines.CoroutineScope

/** Coroutine body that runs the sheet state's suspending action. */
class ShowSheetCoroutine(
    val sheetState: V.M4_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the sheet state's action finishes; this runs in whatever scope launches
        // it.
        sheetState.c()
    }
}
