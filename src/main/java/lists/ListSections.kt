package lists

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import runtime.call

/**
 * A list of entries (app.paywall.LazyItemContent mode 1): a click hands the entry to [onSelect]. Its
 * one builder is the notifications page's list, which hands it the all-day alerts and the premium
 * flag as [selection] (picker.ListUiState): an alert shows its time and whether it is on. No file
 * holds it; written from that caller. The state and the three callbacks are handed on by it and
 * read by nothing shown.
 */
object ListSections {
    fun SelectableList(
        entries: List<Any?>,
        selection: Any?,
        state: MutableState<Any?>,
        first: () -> Any?,
        second: () -> Any?,
        third: () -> Any?,
        onSelect: (Any?) -> Any?,
        composer: Composer,
        changed: Int,
    ) = composer.call {
        Column(Modifier.fillMaxWidth()) {
            entries.forEach { entry ->
                Row(Modifier.fillMaxWidth().clickable { onSelect(entry) }, verticalAlignment = Alignment.CenterVertically) {
                    if (entry is app.premium.TimeAlert) {
                        Text(entry.timeLabel, Modifier.weight(1f))
                        androidx.compose.material3.Switch(checked = entry.isEnabled, onCheckedChange = { onSelect(entry) })
                    } else {
                        RadioButton(selected = entry == selection, onClick = { onSelect(entry) })
                        Text(entry.toString())
                    }
                }
            }
        }
    }
}
