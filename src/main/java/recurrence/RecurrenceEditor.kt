@file:JvmName("RecurrenceEditor")

package recurrence

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.core.StateHolder

/**
 * The recurrence editor that app.ai.suggestions.ComposeLambda's default kind restarts (`RecurrenceEditor.Render(holder,
 * rule)`, over the built StateHolder); no file holds its body or calls it, and the rule has no member any file
 * reads: a column showing the rule.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun Render(holder: StateHolder, rule: RecurrenceRule) {
    Column {
        Text(rule.toString())
    }
}
