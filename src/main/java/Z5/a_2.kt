package Z5

import d0.j

/** Forwarders of the R8 static class Z5.a_2 (Hilt's ThreadUtil and EntryPoints; only what the tree calls). */
object a_2 {
    /** The main thread, cached on first check (ThreadUtil). */
    @JvmField
    var a: Thread? = null

    /** EntryPoints.get(component, entryPoint). */
    @JvmStatic
    fun <T> s(component: Any, entryPoint: Class<T>): T = dagger.hilt.EntryPoints.get(component, entryPoint)

    /** Glance's LazyColumn(modifier, horizontalAlignment, content), the alignment by its value. */
    @androidx.compose.runtime.Composable
    fun f(
        modifier: androidx.glance.GlanceModifier = androidx.glance.GlanceModifier,
        horizontalAlignment: Int = 0,
        content: androidx.glance.appwidget.lazy.LazyListScope.() -> Unit,
    ) {
        androidx.glance.appwidget.lazy.LazyColumn(modifier, A2.a_2(horizontalAlignment), content)
    }

    /** Foundation's Canvas(modifier, onDraw). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun c(modifier: androidx.compose.ui.Modifier, onDraw: (androidx.compose.ui.graphics.drawscope.DrawScope) -> Unit) {
        androidx.compose.foundation.Canvas(modifier, onDraw)
    }

    /** The same Canvas with the composer in hand (app.ui.compose.ComposeContentLambda kind 13, Kotlin). */
    @JvmStatic
    @JvmName("canvasInHand")
    fun c(
        modifier: androidx.compose.ui.Modifier,
        onDraw: (androidx.compose.ui.graphics.drawscope.DrawScope) -> Unit,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) = CanvasCall.canvas(modifier, onDraw, composer, changed)

    /**
     * Whether the timeline's top bar goes without the inbox's toggle (app/flow2/CalendarTopBar.kt):
     * below an expanded window ([app.flow2.EnergyPoints.isExpandedWidth]) the inbox is a tab of its own
     * and the bar holds its actions only; at it, the inbox stands beside the timeline, shown by the toggle.
     */
    @JvmStatic
    fun A(windowSize: androidx.compose.material3.adaptive.WindowAdaptiveInfo?): Boolean =
        windowSize == null || !app.flow2.EnergyPoints.isExpandedWidth(windowSize)

    /**
     * The navigation suite's container colour (app/flow2/FabRefreshBox reads it for the bar, the rail and the
     * drawer), packed: written as the colour scheme's surfaceContainer, the bar's own default.
     */
    @JvmStatic
    fun G(composer: androidx.compose.runtime.Composer): Long =
        composer.j(androidx.compose.material3.LocalColorScheme).surfaceContainer.value.toLong()
}
