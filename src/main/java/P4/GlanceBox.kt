package P4

import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box

/** Glance's Box(modifier, contentAlignment, content), as the R8 static `P4.a_2.d` the timeline widget's Java calls (app.ui6.HomeWidgetContent). */
@Composable
fun d(modifier: GlanceModifier = GlanceModifier, contentAlignment: Alignment = Alignment.TopStart, content: @Composable () -> Unit) {
    Box(modifier, contentAlignment, content)
}
