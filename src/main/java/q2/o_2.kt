package q2

import androidx.glance.GlanceModifier

/** R8 name of `GlanceModifier.Companion`: [a] the empty modifier. */
object o_2 {
    @JvmField
    val a: GlanceModifier = GlanceModifier
}
