package Z6

import androidx.compose.ui.unit.round
import androidx.glance.action.clickable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/** Forwarders of the R8 static class Z6.h (only the members the tree calls). */
object h {
    /** Json { builderAction } */
    fun c(builderAction: (JsonBuilder) -> Unit): Json = Json { builderAction(this) }

    /**
     * Glance's `provideContent(content)`: its GlanceAppWidget receiver is unused (the session's
     * ContentReceiver in the coroutine context takes the content), so R8 dropped it. The inbox
     * widget (app.inbox.AppStartupInitializer) hands the content as a ComposableLambda.
     */
    suspend fun T(content: l0.c_2): Nothing =
        (kotlin.coroutines.coroutineContext[androidx.glance.appwidget.ContentReceiver]
            ?: error("provideContent requires a ContentReceiver and should only be called from GlanceAppWidget.provideGlance"))
            .provideContent { content.invoke(androidx.compose.runtime.currentComposer, 0) }

    /** Glance's clickable(onClick). */
    fun s(modifier: androidx.glance.GlanceModifier, onClick: androidx.glance.action.Action): androidx.glance.GlanceModifier =
        modifier.clickable(onClick)

    /** Compose's `Offset.round()`: the packed Offset to the packed IntOffset. */
    fun U(offset: Long): Long = androidx.compose.ui.geometry.Offset(offset).round().packedValue

    /**
     * The app composable app.compose.lambdas.SliderContentWrapper kind 10 restarts (no file holds its body, nothing
     * else calls it; written from the restart alone): a row of [title] with a check box over [checked] whose change goes
     * to [onCheckedChange], its tap running [onClick]; [value] is handed to it with no use the tree shows.
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun f(value: a7.f_2, title: String, checked: Boolean, onCheckedChange: (Any?) -> Unit, onClick: () -> Unit) {
        app.compose.lambdas.SliderContentPieces.TitledRow(androidx.compose.ui.Modifier, title, true, onClick) {
            androidx.compose.material3.Checkbox(checked, { onCheckedChange(it) })
        }
    }
}
