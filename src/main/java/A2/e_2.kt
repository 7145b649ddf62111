package A2

import androidx.glance.GlanceModifier
import androidx.glance.layout.Alignment
import androidx.glance.layout.EmittableRow

/** R8 holder of Glance Row's node setters: [s] modifier, [t] vertical alignment, [u] horizontal alignment. */
object e_2 {
    @JvmField
    val s: EmittableRow.(GlanceModifier) -> Unit = { modifier = it }

    @JvmField
    val t: EmittableRow.(Alignment.Vertical) -> Unit = { verticalAlignment = it }

    @JvmField
    val u: EmittableRow.(Alignment.Horizontal) -> Unit = { horizontalAlignment = it }
}
