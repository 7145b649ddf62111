@file:JvmName("a_2")

package a

import androidx.compose.runtime.Composable
import app.ui7.WidgetTimelineList
import widget.WidgetTask
import widget.WidgetTimeline

// R8's static class a.a_2 (only the members the tree calls): `r` is the timeline widget's list, the tree's
// app/ui7 WidgetTimelineList (the same five parameters in order), which SliderContentWrapper kind 8 restarts.

/** The tree's [WidgetTimelineList]. */
@Composable
fun r(
    modifier: androidx.glance.GlanceModifier,
    timeline: WidgetTimeline,
    title: String,
    isDark: Boolean,
    content: @Composable (WidgetTask) -> Unit,
) = WidgetTimelineList(modifier, timeline, title, isDark, content)
