package A2

import androidx.glance.layout.EmittableRow

/** R8 holder of Glance Row's node factory: [m] is `::EmittableRow`. */
object r_2 {
    @JvmField
    val m: () -> EmittableRow = ::EmittableRow
}
