package layout

import androidx.compose.foundation.layout.Arrangement

/** Invented name of `Arrangement`'s arrangements, as the editor's lambdas read them. */
object Arrangements {
    @JvmField
    val center: Arrangement.HorizontalOrVertical = Arrangement.Center

    /** `Arrangement.Top` (the tree's timeline pager's column). */
    val top: Arrangement.Vertical = Arrangement.Top
}
