package headers

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import runtime.call

/**
 * A sheet's top (its drag handle slot), as app.compose.util.OffsetAlertSheet builds it:
 * `SheetTitle(1, color)`, the handle over the sheet's title in [color]. Written from that call (no
 * file holds its body); the title is a stand-in text.
 */
class SheetTitle(private val kind: Int, private val color: Long) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.call {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            BottomSheetDefaults.DragHandle()
            Text("Add alert", Modifier.padding(bottom = 8.dp), Color(color.toULong()), style = MaterialTheme.typography.titleMedium)
        }
    }
}
