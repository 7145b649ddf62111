@file:JvmName("WidgetSection")

package l9

import androidx.compose.runtime.Composable
import androidx.glance.layout.Column
import androidx.glance.text.Text
import widget.WidgetTimeline

/**
 * The widget piece that app.compose.lambdas.SliderContentWrapper kind 9 restarts as `l9.a_2.l` (the Java class
 * forwards here). No file holds its body and nothing else calls it: written from the restart's arguments alone, a
 * column of [title], [subtitle] and [content]; [timeline] and [dark] are handed to it with no use the tree shows.
 */
@Composable
fun section(timeline: WidgetTimeline, title: String, subtitle: String, dark: Boolean, content: @Composable () -> Unit) {
    Column {
        Text(title)
        Text(subtitle)
        content()
    }
}
