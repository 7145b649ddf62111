package app.jobs

import android.content.Context
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.updateAll

/**
 * Redraws every placed instance of [widget] (app.di.ListEmitter calls it for the three home-screen
 * widgets on each change of the stored tasks). Written from that caller: Glance's `updateAll`.
 */
suspend fun updateAllWidgets(widget: GlanceAppWidget, context: Context) {
    widget.updateAll(context)
}
