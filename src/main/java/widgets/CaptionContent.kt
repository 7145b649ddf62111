package widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The editor's caption header (written from its callers, StaticContentLambda and ContentLambda: no
 * file holds its body): the title in [color] (0: the theme's), the subtitle below it when given, the
 * whole header clickable when [onClick] is given.
 */
@Composable
fun CaptionContent(
    modifier: Modifier? = null,
    title: String,
    color: Long = 0L,
    subtitle: String? = null,
    onClick: (() -> Unit)? = null,
) {
    val base = modifier ?: Modifier
    Column(if (onClick != null) base.clickable(onClick = onClick) else base) {
        Text(
            title,
            color = if (color == 0L) Color.Unspecified else Color(color.toULong()),
            style = MaterialTheme.typography.titleSmall,
        )
        if (subtitle != null) {
            Text(subtitle, style = MaterialTheme.typography.bodySmall)
        }
    }
}
