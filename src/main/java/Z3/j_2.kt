package Z3

import androidx.compose.ui.unit.dp
import android.app.Application
import android.content.Context

/** Forwarders of the R8 static class Z3.j_2 (only the members the build calls). */
object j_2 {
    /** Hilt's Contexts.getApplication: the application behind [context]. */
    @JvmStatic
    fun d0(context: Context): Application = dagger.hilt.android.internal.Contexts.getApplication(context)

    /** Glance's Scaffold(modifier, titleBar, backgroundColor, horizontalPadding in dp, content). */
    @androidx.compose.runtime.Composable
    fun s(
        modifier: androidx.glance.GlanceModifier?,
        titleBar: (@androidx.compose.runtime.Composable () -> Unit)?,
        backgroundColor: androidx.glance.unit.ColorProvider,
        horizontalPadding: Int,
        content: @androidx.compose.runtime.Composable () -> Unit,
    ) {
        androidx.glance.appwidget.components.Scaffold(
            modifier ?: androidx.glance.GlanceModifier, titleBar, backgroundColor, horizontalPadding.dp, content,
        )
    }
}
