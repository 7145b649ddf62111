package app.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.google.android.gms.internal.play_billing.s0_2
import com.obvanex.R
import io.sentry.config.a_2

// The names the sheet's layouts (sheetContent, SheetContent.kt) call that no file holds, written from
// that caller. Nothing calls sheetContent; no file shows the layouts' texts, so their labels are
// placeholders (res/values/sheet_entries.xml).

/** Material 3's `TextButton` under the Java forwarder's name `V.p4_2.m`, which sheetContent calls with named arguments. */
object SheetButtons {
    @Composable
    fun m(onClick: () -> Unit, modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit) =
        TextButton(onClick = onClick, modifier = modifier, content = content)
}

/** Layout 2 (entry 0 of layout 1 opens it): its action ([onAction]) and the way back to layout 1. */
@Composable
fun s0_2.g(onSelect: (Int) -> Unit, onAction: () -> Unit) = SheetLayout(R.string.sheet_layout_2, onSelect, onAction)

/** Layout 3 (entry 1 of layout 1 opens it): its action ([onAction]) and the way back to layout 1. */
@Composable
fun a_2.e(onSelect: (Int) -> Unit, onAction: () -> Unit) = SheetLayout(R.string.sheet_layout_3, onSelect, onAction)

@Composable
internal fun SheetLayout(title: Int, onSelect: (Int) -> Unit, onAction: () -> Unit) {
    Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        TextButton(onClick = onAction) { Text(stringResource(title)) }
        TextButton(onClick = { onSelect(1) }) { Text(stringResource(R.string.sheet_more)) }
    }
}
