package app.ui6

import android.content.res.Resources
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.padding
import androidx.glance.text.Text
import androidx.glance.text.TextDecoration
import androidx.glance.text.TextStyle
import app.ui7.toLocalTime
import com.obvanex.R
import planner.task.Task
import runtime.call

/**
 * The timeline widget's body, the column content app.ui6.HomeWidgetContent hands its Column
 * (`HomeWidgetBodyLambda(items, compact, width, height, content, spacing, resources)`; the R8 class
 * that held it is in no file). Written from those arguments: [content] (the header its caller
 * gives), then one row per task of [items] ([spacing] dp apart), its start time and title, struck
 * through once done; a compact widget shows the titles alone; with no task, the timeline widget's
 * empty text from [resources]. [width] and [height] are the widget's size in dp.
 */
class HomeWidgetBodyLambda(
    private val items: List<*>,
    private val compact: Boolean,
    private val width: Float,
    private val height: Float,
    private val content: Function2<Composer, Int, Unit>,
    private val spacing: Float,
    private val resources: Resources,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        composer.call<Unit> {
            content.invoke(currentComposer, 0)
            if (items.isEmpty()) {
                Text(
                    text = resources.getString(R.string.widget_timeline_empty),
                    style = TextStyle(color = GlanceTheme.colors.onSurfaceVariant),
                )
            }
            for (task in items.filterIsInstance<Task>()) {
                val time = if (compact || task.isAllDay) "" else task.start.toLocalTime().toString("HH:mm") + "  "
                Text(
                    text = time + task.title,
                    modifier = GlanceModifier.padding(top = spacing.dp),
                    style = TextStyle(
                        color = GlanceTheme.colors.onBackground,
                        textDecoration = if (task.completedAt != null) TextDecoration.LineThrough else TextDecoration.None,
                    ),
                    maxLines = 1,
                )
            }
        }
    }
}
