package painting

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.LocalContext
import androidx.glance.LocalSize
import androidx.glance.background
import androidx.glance.layout.Box
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import app.theme.TaskColor
import app.timeline.TimelineTaskViewEntity
import app.ui6.HomeWidgetContent
import com.obvanex.R
import planner.task.Task

/** Invented name of Compose UI's PainterResources_androidKt: `painterResource(id)` ([l9.a_2.D]). */
object PainterHelper {
    @JvmStatic
    fun painterResource(id: Int, composer: Composer, changed: Int): Painter = l9.a_2.D(id, composer, changed)

    /**
     * The timeline widget's body (app.inbox.PaywallSectionLambda's default variant, inside the
     * widgets' theme, over the tasks its flow holds; in no file: written from that call): the tree's
     * app.ui6.HomeWidgetContent over today's tasks by start time (its body HomeWidgetBodyLambda: the
     * header, then the rows, done ones struck through; its overlay, ComposeLambda kind 6, the add button that
     * opens the editor by the widget's link: the tree's square icon button on the theme's primary, so the colour
     * handed in, its icon's, is onPrimary); never compact (the widget's least size, 180 x 110 dp in
     * res/xml/widget_timeline_info.xml, leaves room for the start times). The tree's rows there take
     * no toggle: the day selector handed in has no caller here.
     */
    @JvmStatic
    @Composable
    fun paintList(items: List<Task>, darkTheme: Boolean, color: TaskColor, onToggle: (TimelineTaskViewEntity, String) -> Unit) {
        val context = LocalContext.current
        val size = LocalSize.current
        val title = context.getString(R.string.widget_timeline_title)
        val header: @Composable () -> Unit = {
            Text(text = title, style = TextStyle(fontWeight = FontWeight.Bold, color = GlanceTheme.colors.onBackground))
        }
        Box(modifier = GlanceModifier.fillMaxSize().background(GlanceTheme.colors.background).padding(12.dp)) {
            HomeWidgetContent(
                items, false, size.width.value, size.height.value,
                rememberComposableLambda(1223300651, true, header), 6f, context.resources, GlanceTheme.colors.onPrimary,
            ).invoke(currentComposer, 0)
        }
    }
}
