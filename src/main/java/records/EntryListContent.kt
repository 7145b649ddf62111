package records

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import overview.OverviewState
import runtime.call

/**
 * The entry list of app.paywall.SearchListContent mode 1 (an item body,
 * `(LazyItemScope, Composer, changed)`, kind 6 of its group: the only kind called), over the
 * page's selection state and its change callback. Its body is in no file: the state's entries,
 * one row each; a click stores the entry in [selection] and hands it to [onChange].
 */
class EntryListContent(
    private val selection: MutableState<Any?>,
    private val state: OverviewState,
    private val onChange: (Any?) -> Any?,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(itemScope: Any?, composer: Any?, changed: Any?): Any? = (composer as Composer).call {
        Column(Modifier.fillMaxWidth()) {
            for (entry in state.entries) {
                Text(
                    entry,
                    style = if (selection.value == entry) MaterialTheme.typography.titleSmall else MaterialTheme.typography.bodyMedium,
                    modifier = Modifier.fillMaxWidth()
                        .clickable { selection.value = entry; onChange(entry) }
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                )
            }
        }
    }
}
