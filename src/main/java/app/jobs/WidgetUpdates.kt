package app.jobs

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import app.planner.InboxWidgetReceiver
import app.planner.TaskWidgetReceiver
import app.planner.TimelineWidgetReceiver
import app.planner.WidgetUpdater

/**
 * Redraws every placed instance of [widget] (app.di.ListEmitter calls it for the three home-screen
 * widgets on each change of the stored tasks). Written from that caller. Not Glance's `updateAll`:
 * that finds the widgets by the GlanceAppWidget's class, and the task and timeline widgets share
 * one (WidgetUpdater, by kind), so it would draw one kind's content into the other's widgets; the
 * widgets are found by the receiver that serves [widget] instead.
 */
suspend fun updateAllWidgets(widget: GlanceAppWidget, context: Context) {
    val receiver = when {
        widget is WidgetUpdater && widget.kind == 0 -> TaskWidgetReceiver::class.java
        widget is WidgetUpdater -> TimelineWidgetReceiver::class.java
        else -> InboxWidgetReceiver::class.java
    }
    val glanceIds = GlanceAppWidgetManager(context)
    for (id in AppWidgetManager.getInstance(context).getAppWidgetIds(ComponentName(context, receiver))) {
        widget.update(context, glanceIds.getGlanceIdBy(id))
    }
}
