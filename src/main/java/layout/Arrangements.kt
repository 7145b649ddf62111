package layout

import androidx.compose.foundation.layout.Arrangement

/** Invented name of `Arrangement`'s arrangements, as the editor's lambdas read them. */
object Arrangements {
    @JvmField
    val center: Arrangement.HorizontalOrVertical = Arrangement.Center

    /** `Arrangement.Start` (app.ui.content.TaskCardLambda kind 2's row). */
    val start: Arrangement.Horizontal = Arrangement.Start

    /** `Arrangement.Top` (the tree's timeline pager's column). */
    val top: Arrangement.Vertical = Arrangement.Top
}
