package app.jobs

import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import app.theme.Theme
import app.theme.ThemeColor
import colors.resolveTaskColor
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.unit.dp
import app.text4.ContentMapper.resolveText
import app.timeline.GapItem
import app.timeline.TimedTask
import app.ui.painter.PainterHelper

/** The app's colour helpers (an R8 merge; written from its callers, with only the members the build calls). */
object IconTextHelper {
    /** A task colour as a packed Color (AnimatedVisibilityRenderer's day row): its scheme's primary; the Boolean is the dark theme. */
    @JvmStatic
    fun resolveColor(color: app.theme.TaskColor, darkTheme: Boolean): Long = colors.TaskColors.accentColor(color, darkTheme)

    /** The text colour on a task colour's surface (AnimatedContentRenderer's time panel): colors.TaskColors.contentColor. */
    @JvmStatic
    fun resolveSurfaceColor(kind: Int, color: app.theme.TaskColor, composer: androidx.compose.runtime.Composer, darkTheme: Boolean): Long =
        colors.TaskColors.contentColor(kind, color, composer, darkTheme)

    /** The accent colour: the theme's primary, which AppTheme sets from the chosen palette. */
    @JvmStatic
    @Composable
    fun accentColor(): Color = MaterialTheme.colorScheme.primary

    /**
     * A settings row (FlagLambda kind 13 restarts it): a card that runs the row's action, holding
     * the tree's SettingsMenuItemContent (icon, title, end icon, status label).
     */
    @JvmStatic
    @Composable
    fun showSettingsMenuItem(item: SettingsMenuItem, shape: Shape, enabled: Boolean) {
        Card(
            onClick = item.action,
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled,
            shape = shape,
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceContainer),
        ) {
            SettingsMenuItemContent(
                item.iconStart, item.title, item.iconStartColor.value.toLong(), item.titleColor.value.toLong(),
                item.titleFontWeight, item.iconEnd, item.iconEndColor, item.statusLabel, item.iconEndColor,
            )(this, currentComposer, 0)
        }
    }
    /** A theme colour's swatch in light or dark (its palette's primary), packed as Java reads a Color. */
    @JvmStatic
    fun colorFor(color: ThemeColor, darkTheme: Boolean): Long = resolveTaskColor(Theme(color), darkTheme).value.toLong()

    /**
     * A run of timeline items (app/ui6/ListContentLambda's other kind restarts it; its body is in
     * no file): each task's time label and title, each gap through [PainterHelper.renderGap].
     */
    @JvmStatic
    @Composable
    fun renderList(items: List<*>, scale: Float, highlighted: Boolean) {
        Column(Modifier.fillMaxWidth()) {
            items.forEach { item ->
                when (item) {
                    is TimedTask -> Column(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                        Text(item.viewEntity.buildLabel(), style = MaterialTheme.typography.labelMedium)
                        Text(item.viewEntity.title.resolveText(), style = MaterialTheme.typography.bodyLarge)
                    }
                    is GapItem -> PainterHelper.renderGap(item.gap, scale, highlighted)
                }
            }
        }
    }

    /** The list that app.ui2.ThemeSwitchLambda's last kind restarts: [iconTextContent] (app/jobs/IconTextContent.kt). */
    @JvmStatic
    @Composable
    fun content(items: ArrayList<*>, title: String, color: Long, onClick: () -> Unit) = iconTextContent(items, title, color, onClick)

    /**
     * A text button under the name the tree's restart lambda app.compose.lambdas.ActionLambda (kind 3) calls; no body
     * or other caller of it stands in the tree, so it is written from that restart alone: [text] in the [color], a tap
     * running [onClick].
     */
    @JvmStatic
    @Composable
    fun showIconText(text: String, color: Long, onClick: () -> Any?) {
        androidx.compose.material3.TextButton(onClick = { onClick() }) { Text(text, color = Color(color.toULong())) }
    }
}
