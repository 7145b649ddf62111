package app.planner

import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import app.inbox.AppStartupInitializer

/*
 * The home-screen widgets' receivers (the manifest names them; each answers APPWIDGET_UPDATE with its
 * widget). No file of the tree holds them; written from the widgets they serve: the tree's
 * GlanceAppWidget classes WidgetUpdater (kind 0 the task widget, kind 1 the timeline widget) and
 * app.inbox.AppStartupInitializer (the inbox widget), named after the `source` their deep links give
 * (TaskWidget, TimelineWidget, InboxWidget).
 */

/** The task widget's receiver. */
class TaskWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = WidgetUpdater(0)
}

/** The timeline widget's receiver. */
class TimelineWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = WidgetUpdater(1)
}

/** The inbox widget's receiver. */
class InboxWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = AppStartupInitializer()
}
