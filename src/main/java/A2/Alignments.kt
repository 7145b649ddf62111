package A2

import androidx.glance.layout.Alignment

/** R8's `Alignment.Vertical(value)`: 0 Top, 1 CenterVertically, 2 Bottom (Glance's values). */
fun b_2(value: Int): Alignment.Vertical = when (value) {
    1 -> Alignment.Vertical.CenterVertically
    2 -> Alignment.Vertical.Bottom
    else -> Alignment.Vertical.Top
}

/** R8's `Alignment.Horizontal(value)`: 0 Start, 1 CenterHorizontally, 2 End (Glance's values). */
fun a_2(value: Int): Alignment.Horizontal = when (value) {
    1 -> Alignment.Horizontal.CenterHorizontally
    2 -> Alignment.Horizontal.End
    else -> Alignment.Horizontal.Start
}
