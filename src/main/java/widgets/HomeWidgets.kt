package widgets

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import runtime.call

/**
 * The energy monitor's header (app.paywall.LazyItemContent mode 0): its switch ([visible], a change
 * handed to [onToggle]) and its link ([onLearnMore], the tree's link kind 0). No file holds it;
 * written from that caller.
 */
object HomeWidgets {
    fun ToggleSection(visible: Boolean, onToggle: (Any?) -> Any?, onLearnMore: () -> Any?, composer: Composer, changed: Int) =
        composer.call {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Switch(checked = visible, onCheckedChange = { onToggle(it) })
                TextButton(onClick = { onLearnMore() }) { Text("Learn more") }
            }
        }
}
