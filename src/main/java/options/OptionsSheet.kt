package options

import androidx.compose.runtime.Composable
import app.ui3.SheetLayout
import com.obvanex.R

/**
 * The sheet's first layout (app.ui3.sheetContent's variant 0 and any other it does not name): no
 * file holds it. Written from that call as its layouts 2 and 3 are: its action ([onAction]) and
 * the way to the options (layout 1).
 */
@Composable
fun OptionsSheet(onSelect: (Int) -> Unit, onAction: () -> Unit) = SheetLayout(R.string.sheet_options, onSelect, onAction)
