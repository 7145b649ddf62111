/*
 * On each provideGlance call, fetches the EventBus through a Hilt entry point on the application
 * context, loads the widget tasks once and passes both to a composable chosen by kind. The two
 * branches differ only in that composable. The composition uses the list captured before
 * provideContent.
 */
package app.planner

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent
import androidx.glance.state.GlanceStateDefinition
import androidx.glance.state.PreferencesGlanceStateDefinition
import app.inbox.DayWidgetContent
import app.inbox.TaskWidgetContent
import app.notifications.flow.EventBus
import dagger.hilt.EntryPoints

/**
 * Home screen widget; [kind] selects which of the two task layouts is shown.
 */
class WidgetUpdater(val kind: Int) : GlanceAppWidget() {
    /**
     * Preferences-backed state lets Glance keep per-widget state in a DataStore.
     */
    override val stateDefinition: GlanceStateDefinition<*> = PreferencesGlanceStateDefinition

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        when (kind) {
            // Kind 0 shows TaskWidgetContent; any other value shows DayWidgetContent.
            0 -> {
                // Get repository from Hilt entry point
                val repository: EventBus =
                    EntryPoints.get(
                        context.applicationContext,
                        EventBus.Provider::class.java,
                    ).eventBus()

                // Collect widget data
                val tasks = repository.widgetTasks()

                // provideContent never returns, so all loading must happen before this call.
                provideContent {
                    TaskWidgetContent(tasks, repository)
                }
            }

            else -> {
                // Get repository from Hilt entry point
                val repository: EventBus =
                    EntryPoints.get(
                        context.applicationContext,
                        EventBus.Provider::class.java,
                    ).eventBus()

                // Collect widget data
                val tasks = repository.widgetTasks()

                provideContent {
                    DayWidgetContent(tasks, repository)
                }
            }
        }
    }
}
