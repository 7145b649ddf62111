package app.util

import kotlin.math.roundToInt

/**
 * R8's merged static helper class `ParcelHelpers` (stdlib collection builders among UI helpers);
 * only the members the built files call. Open: left-out Java files extend it.
 */
open class ParcelHelpers {
    companion object {
        /** kotlin.collections.listOf(vararg): the items as a fixed-size list. */
        @JvmStatic
        fun <T> asList(vararg items: T): List<T> = items.asList()

        /** kotlin.collections.listOf(element) */
        @JvmStatic
        fun <T> singletonListOf(item: T): List<T> = listOf(item)

        /** kotlin.collections.listOf(vararg) */
        @JvmStatic
        fun <T> listOf(items: Array<out T>): List<T> = items.asList()

        /**
         * Glance's `Column(modifier, verticalAlignment, horizontalAlignment, content)` (the widgets'
         * placeholders); the alignments as R8 passes them (0 top/start, 1 centred, 2 bottom/end).
         */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun showContent(
            modifier: androidx.glance.GlanceModifier? = null,
            verticalAlignment: Int = 0,
            horizontalAlignment: Int = 0,
            content: @androidx.compose.runtime.Composable androidx.glance.layout.ColumnScope.() -> Unit,
        ) = androidx.glance.layout.Column(
            modifier ?: androidx.glance.GlanceModifier,
            when (verticalAlignment) {
                1 -> androidx.glance.layout.Alignment.CenterVertically
                2 -> androidx.glance.layout.Alignment.Bottom
                else -> androidx.glance.layout.Alignment.Top
            },
            when (horizontalAlignment) {
                1 -> androidx.glance.layout.Alignment.CenterHorizontally
                2 -> androidx.glance.layout.Alignment.End
                else -> androidx.glance.layout.Alignment.Start
            },
            content,
        )

        /**
         * The energy level slider its restart lambda (app/compose/lambdas/ShapeLambda.java) replays, written from
         * that call (no body of it stands in the tree): one step a level, from VeryDraining to VeryEnergizing;
         * a moved thumb hands [onChange] the level. The two packed values are taken as the lambda passes them.
         */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun EnergyLevelSlider(
            modifier: androidx.compose.ui.Modifier,
            level: galsalia.EnergyLevel,
            startWidth: Long,
            endWidth: Long,
            onChange: (Any?) -> Unit,
        ) {
            val levels = galsalia.EnergyLevel.entries
            androidx.compose.material3.Slider(
                value = levels.indexOf(level).toFloat(),
                onValueChange = { onChange(levels[it.roundToInt().coerceIn(0, levels.lastIndex)]) },
                modifier = modifier,
                valueRange = 0f..levels.lastIndex.toFloat(),
                steps = levels.size - 2,
            )
        }
    }
}
