package app.jobs

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.core.ColorRects
import app.data.SettingsDto
import app.input.EditorAction
import app.style.RowStyle
import app.ui.Modifier2

/*
 * The rows that the restart lambdas app.jobs.JobTaskA (kind 1: `TaskListUi.show`) and JobTaskB
 * (`TaskDaoImpl.renderRow`) restart; no file holds their bodies and nothing in the tree builds either
 * lambda. Written plainly from the lambdas' arguments: the texts in the given colours (a colour as
 * its packed value, 0 for none), the badge, the slot, the clicks.
 */

private fun color(value: Long): Color = if (value == 0L) Color.Unspecified else Color(value.toULong())

/** JobTaskB's row: title, subtitle and caption, the badge, a click and a long click. */
object TaskDaoImpl {
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    @Composable
    fun renderRow(
        modifier: Modifier2? = null,
        title: String,
        index: Int,
        delay: Long,
        subtitle: String?,
        content: EditorAction?,
        offset: Long,
        badge: Int?,
        leading: SettingsDto?,
        caption: String?,
        trailing: SettingsDto?,
        modifier2: RowStyle?,
        onClick: () -> Unit,
        onLongClick: (() -> Unit)? = null,
    ) {
        Row(
            Modifier.combinedClickable(onLongClick = onLongClick, onClick = onClick).padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            if (badge != null) Text(badge.toString())
            Column {
                Text(title, color = color(delay))
                if (subtitle != null) Text(subtitle, color = color(offset))
                if (caption != null) Text(caption)
            }
        }
    }
}

/** JobTaskA kind 1's list: title and subtitle, one line per item, the slot, a click. */
object TaskListUi {
    @JvmStatic
    @Composable
    fun show(
        modifier: Modifier2? = null,
        items: List<*>,
        leading: ColorRects?,
        trailing: ColorRects?,
        title: String,
        subtitle: String?,
        index: Int,
        delay: Long,
        offset: Long,
        extra: Function2<Any?, Any?, Any?>?,
        action: () -> Unit,
    ) {
        Column(Modifier.clickable(onClick = action).padding(12.dp)) {
            Text(title, color = color(delay))
            if (subtitle != null) Text(subtitle, color = color(offset))
            for (item in items) Text(item.toString())
            extra?.invoke(currentComposer, 0)
        }
    }
}
