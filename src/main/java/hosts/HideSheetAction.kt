@file:OptIn(ExperimentalMaterial3Api::class)

package hosts

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import app.ui2.LoadAsync
import kotlinx.coroutines.CoroutineScope
import runtime.MutableValue

/**
 * A sheet's dismiss, as the tree builds it (`HideSheetAction(scope, sheetState, visible, 1)` in
 * app.compose.util.OffsetAlertSheet): it hides the sheet and clears [visible] once the sheet is no
 * longer shown. Written: it hands on to the tree's launcher of that job, app.ui2.LoadAsync kind 0.
 */
class HideSheetAction(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val visible: MutableValue?,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        LoadAsync(scope, sheetState, visible, null, 0).invoke()
    }
}
