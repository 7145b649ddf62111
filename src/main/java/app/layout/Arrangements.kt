package app.layout

import androidx.compose.foundation.layout.Arrangement

/** Invented name of `Arrangement`'s default arrangements, as the planner's input bar reads them. */
object Arrangements {
    @JvmField
    val top: Arrangement.Vertical = Arrangement.Top

    @JvmField
    val start: Arrangement.Horizontal = Arrangement.Start
}
