package app.labels

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.reminders.ReminderOption
import runtime.call

/**
 * A menu item's label, as the tree's app.ui2.ComposeContentLambda kind 15 builds it: `LabelContent(option, 6)`, a
 * composable text slot. Written from that call (no file holds it); kind 6 is the alert menu's option, drawn as its label.
 */
class LabelContent(private val value: Any?, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.call {
        Text((value as ReminderOption).label)
    }
}
