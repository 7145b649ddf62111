package widgets

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.settings.DescriptionSection
import runtime.call

/** The energy monitor's sections with the composer in hand (app/paywall's energy monitor list). */
object HomeWidgets {
    /**
     * Its header (app.paywall.LazyItemContent mode 0): the switch ([visible], a change handed to
     * [onToggle]) and the link ([onLearnMore], the tree's link kind 0), the tree's DescriptionSection.
     */
    fun ToggleSection(visible: Boolean, onToggle: (Any?) -> Any?, onLearnMore: () -> Any?, composer: Composer, changed: Int) =
        composer.call { DescriptionSection(visible, { onToggle(it) }, { onLearnMore() }) }

    /**
     * Its daily limit (app.paywall.AnimatedVisibilityContent, shown while the monitor is on): the
     * limit in minutes ([minutes]), changed by a quarter hour through [onSave] (hours, minutes), as
     * the energy monitor's view model stores it. No file holds it; written from that caller.
     */
    fun DetailSection(minutes: Int, onSave: (Any?, Any?) -> Any?, composer: Composer, changed: Int) =
        composer.call {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text("${minutes / 60} h ${minutes % 60} min", Modifier.weight(1f))
                TextButton(onClick = { (minutes - 15).coerceAtLeast(0).let { onSave(it / 60, it % 60) } }) { Text("-15 min") }
                TextButton(onClick = { (minutes + 15).let { onSave(it / 60, it % 60) } }) { Text("+15 min") }
            }
        }
}
