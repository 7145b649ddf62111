package app.ui.labels

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.content.invokeComposable

/**
 * A titled value (ScreenContentLambda kind 1's `InfoLabel(modifier, text, count, accent, value, valueColor)`, no
 * caller in the tree; no body in any file): the title in [accent], the count when there is one, the value in
 * [valueColor].
 */
fun InfoLabel(modifier: Modifier, text: String, count: Int?, accent: Color, value: String, valueColor: Color, composer: Composer, changed: Int) =
    invokeComposable(composer, changed) {
        Row(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(text, color = accent)
            if (count != null) Text(count.toString(), color = accent)
            Text(value, color = valueColor)
        }
    }
