package s2

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget

/**
 * R8 name of Glance's `GlanceAppWidget` as the inbox widget (app.inbox.AppStartupInitializer)
 * extends it: its `c(context)` is `provideGlance(context, id)`, whose id the app never read (R8
 * dropped it). Only that member is here.
 */
abstract class S_2 : GlanceAppWidget() {
    abstract suspend fun c(context: Context)

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        c(context)
    }
}
