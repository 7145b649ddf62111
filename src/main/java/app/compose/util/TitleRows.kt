@file:JvmName("ComposeUtilsKt")
@file:JvmMultifileClass

package app.compose.util

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * The row that app.ui2.ComposeInvoker3 (kind 1) restarts as `ComposeUtilsKt.TitleWeightedRow`: no file
 * holds it (nor `TitleWithIconRow` below; the R8 merge app/compose/util/ComposeUtilsKt.kt stays out). Written from the restart's
 * arguments, plainly: the title taking the row's width, then the value in [color] (0: the theme's);
 * a tap runs [onClick].
 */
@Composable
fun TitleWeightedRow(modifier: Modifier = Modifier, title: String, color: Long, value: String, onClick: () -> Unit) {
    Row(modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(title, Modifier.weight(1f))
        Text(value, color = if (color == 0L) Color.Unspecified else Color(color.toULong()))
    }
}

/**
 * The row that app.compose.lambdas.ContentLambda (kind 0) restarts as `ComposeUtilsKt.TitleWithIconRow`:
 * no file holds it. Written from the restart's arguments, plainly: the icon (a drawable id; none when
 * null), then the title in [titleColor] over the subtitle in [subtitleColor] (0: the theme's).
 */
@Composable
fun TitleWithIconRow(modifier: Modifier, title: String, icon: Int?, titleColor: Long, subtitle: String, subtitleColor: Long) {
    Row(modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        if (icon != null) Icon(painterResource(icon), contentDescription = null)
        Column {
            Text(title, color = if (titleColor == 0L) Color.Unspecified else Color(titleColor.toULong()))
            Text(subtitle, color = if (subtitleColor == 0L) Color.Unspecified else Color(subtitleColor.toULong()))
        }
    }
}
