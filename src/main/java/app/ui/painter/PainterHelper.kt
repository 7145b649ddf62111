package app.ui.painter

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.timeline.GapViewEntity
import app.timeline.TimelineTaskViewEntity

/**
 * The timeline's item painters that the tree's restart lambdas restart (app/ui6/ListContentLambda
 * kind 0: `renderGap`; app/ui6/WidgetContentLambda: `renderWidget`). Their bodies are in no file:
 * written from the arguments those lambdas hand on, plainly.
 */
object PainterHelper {
    /**
     * The free time between two tasks: as tall as its minutes at [scale] dp a minute, with its
     * length (none where the two tasks meet); [highlighted] draws it in the accent colour.
     */
    @JvmStatic
    @Composable
    fun renderGap(gap: GapViewEntity, scale: Float, highlighted: Boolean) {
        Box(Modifier.fillMaxWidth().heightIn(min = (gap.endTime * scale).dp).padding(horizontal = 16.dp)) {
            if (!gap.consecutive && gap.endTime > 0) {
                Text(
                    "${gap.endTime}m",
                    color = if (highlighted) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
    }

    /**
     * A task of the timeline with the gap after it: its time label, [title] and [subtitle] over the
     * given [content], then [gap].
     */
    @JvmStatic
    @Composable
    fun renderWidget(
        task: TimelineTaskViewEntity,
        gap: GapViewEntity,
        scale: Float,
        title: String,
        subtitle: String,
        highlighted: Boolean,
        content: @Composable () -> Unit,
    ) {
        Column(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                Text(task.buildLabel(), style = MaterialTheme.typography.labelMedium)
                Text(
                    title,
                    color = if (highlighted) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.bodyLarge,
                )
                if (subtitle.isNotEmpty()) Text(subtitle, style = MaterialTheme.typography.bodySmall)
                content()
            }
            renderGap(gap, scale, highlighted)
        }
    }
}
