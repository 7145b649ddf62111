package sheets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.obvanex.R

/**
 * The three entries of the sheet's options (app.ui3.sheetContent's layout 1), each a text button's
 * label: no file holds them or shows their texts, so the labels are placeholders
 * (res/values/sheet_entries.xml).
 */
object SheetEntries {
    val Entry0: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.sheet_entry_0)) }
    val Entry1: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.sheet_entry_1)) }
    val Entry2: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.sheet_entry_2)) }
}
