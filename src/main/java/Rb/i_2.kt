package Rb

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import runtime.call
import androidx.glance.GlanceModifier
import androidx.glance.layout.Column
import androidx.glance.layout.ColumnScope

/** Forwarders of the R8 static class Rb.i_2 (only what the tree calls). */
object i_2 {
    /** Glance's Column(modifier, verticalAlignment, horizontalAlignment, content), the alignments by their values. */
    @JvmStatic
    @Composable
    fun g(
        modifier: GlanceModifier = GlanceModifier,
        verticalAlignment: Int = 0,
        horizontalAlignment: Int = 0,
        content: @Composable ColumnScope.() -> Unit,
    ) {
        Column(modifier, A2.b_2(verticalAlignment), A2.a_2(horizontalAlignment), content)
    }

    /**
     * The same Column for Java callers that hand its content as the composable lambda
     * `l0.d_2.e(key, block, composer)` gives (app.ui6.HomeWidgetContent), whose Java type is no
     * `ColumnScope` function; [default] marks the alignments left at their defaults (0 either way).
     */
    @JvmStatic
    fun g(
        modifier: GlanceModifier,
        verticalAlignment: Int,
        horizontalAlignment: Int,
        content: ComposableLambda,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        composer.call<Unit> { g(modifier, verticalAlignment, horizontalAlignment) { content.invoke(this, currentComposer, 0) } }
    }

    /** listOf(elements): the array as a list. */
    @JvmStatic
    fun <T> R(elements: Array<out T>): List<T> = elements.asList()
}
