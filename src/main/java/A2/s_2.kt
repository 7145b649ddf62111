package A2

import androidx.glance.GlanceModifier
import androidx.glance.layout.RowScope
import androidx.glance.layout.WidthModifier
import androidx.glance.unit.Dimension

/**
 * R8 name of Glance's `RowScope`; [a] its one instance, which Row's content runs in (Glance's own,
 * `RowScopeImplInstance`, is private to its file: [a] does the same, a weight is an expanding width).
 */
interface s_2 : RowScope {
    companion object {
        @JvmField
        val a: s_2 = object : s_2 {
            override fun GlanceModifier.defaultWeight(): GlanceModifier = this.then(WidthModifier(Dimension.Expand))
        }
    }
}
