@file:JvmName("UiHelpersKt")
@file:JvmMultifileClass

package app.jobs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.data.SettingsDto
import app.input.EditorAction
import app.ui.Modifier2

/**
 * The label that the restart lambda app.jobs.JobTaskA kind 0 restarts (`UiHelpersKt.BasicLabel`);
 * no file holds its body and nothing in the tree builds the lambda. Written plainly from the
 * lambda's arguments: the title and subtitle in the given colours (packed values, 0 for none), the
 * badge, a click.
 */
@Composable
fun BasicLabel(
    modifier: Modifier2? = null,
    index: Int,
    delay: Long,
    title: String,
    content: EditorAction?,
    offset: Long,
    leading: Int?,
    trailing: SettingsDto?,
    subtitle: String?,
    extra: SettingsDto?,
    action: () -> Unit,
) {
    Column(Modifier.clickable(onClick = action).padding(12.dp)) {
        if (leading != null) Text(leading.toString())
        Text(title, color = if (delay == 0L) Color.Unspecified else Color(delay.toULong()))
        if (subtitle != null) Text(subtitle, color = if (offset == 0L) Color.Unspecified else Color(offset.toULong()))
    }
}
