package Rb

import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.layout.Column
import androidx.glance.layout.ColumnScope

/** Forwarders of the R8 static class Rb.i_2 (only what the tree calls). */
object i_2 {
    /** Glance's Column(modifier, verticalAlignment, horizontalAlignment, content), the alignments by their values. */
    @Composable
    fun g(
        modifier: GlanceModifier = GlanceModifier,
        verticalAlignment: Int = 0,
        horizontalAlignment: Int = 0,
        content: @Composable ColumnScope.() -> Unit,
    ) {
        Column(modifier, A2.b_2(verticalAlignment), A2.a_2(horizontalAlignment), content)
    }

    /** listOf(elements): the array as a list. */
    @JvmStatic
    fun <T> R(elements: Array<out T>): List<T> = elements.asList()
}
