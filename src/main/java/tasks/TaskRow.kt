package tasks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The day summary row (app/ui/compose ComposeContentLambda kind 16, `TaskRows.TaskRow(label, date, 0L)`, empty texts
 * where the row has no summary): the label, and the date at the row's end, in [color] (0: the theme's). Written from it.
 */
@Composable
fun TaskRow(label: String, date: String, color: Long) {
    val textColor = if (color == 0L) Color.Unspecified else Color(color.toULong())
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(label, color = textColor)
        Text(date, color = textColor)
    }
}
