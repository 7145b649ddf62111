package cards

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import overview.OverviewState
import runtime.call

/**
 * The overview card of app.paywall.SearchListContent mode 1 (an item body,
 * `(LazyItemScope, Composer, changed)`, kind 0 of its group: the only kind called). Its body is
 * in no file: a card with the state's title and how many entries it holds.
 */
class OverviewCard(private val state: OverviewState, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(itemScope: Any?, composer: Any?, changed: Any?): Any? = (composer as Composer).call {
        Card(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            Column(Modifier.padding(16.dp)) {
                Text(state.title, style = MaterialTheme.typography.titleMedium)
                Text(state.entries.size.toString(), style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}
