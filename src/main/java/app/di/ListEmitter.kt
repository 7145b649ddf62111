/*
 * Refreshes widgets whenever a list value arrives. Kind 0 calls updateAllWidgets with
 * WidgetUpdater(1) and then WidgetUpdater(0), while any other kind calls it once with an
 * AppStartupInitializer. A value that is not a List fails the cast.
 */
package app.di

import com.obvanex.MainActivity

import app.flow3.ValueCollector
import app.planner.WidgetUpdater
import app.inbox.AppStartupInitializer
import app.jobs.updateAllWidgets

class ListEmitter(
    val activity: MainActivity,
    val kind: Int,
) : ValueCollector<Any?> {
    suspend fun collectAndNotify() {
        updateAllWidgets(WidgetUpdater(1), activity)
        updateAllWidgets(WidgetUpdater(0), activity)
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val list = value as List<*>
                collectAndNotify()
            }
            else -> {
                val list = value as List<*>
                updateAllWidgets(AppStartupInitializer(), activity)
            }
        }
    }
}
