package app.jobs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The list that app.ui2.ThemeSwitchLambda (its last kind) restarts as IconTextHelper.content: no file
 * holds it. Written from the restart's arguments, plainly: the title in [color] (0: the theme's),
 * then one line an item; a tap runs [onClick].
 */
@Composable
internal fun iconTextContent(items: ArrayList<*>, title: String, color: Long, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp)) {
        Text(title, style = MaterialTheme.typography.titleSmall, color = if (color == 0L) Color.Unspecified else Color(color.toULong()))
        items.forEach { Text(it.toString()) }
    }
}
