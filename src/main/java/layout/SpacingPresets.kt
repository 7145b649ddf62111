package layout

import androidx.compose.foundation.layout.Arrangement

/** Invented name of `Arrangement`'s arrangements, as app.ui2.ComposeContentLambda's inlined columns read them. */
object SpacingPresets {
    /** `Arrangement.Top`. */
    @JvmField
    val top: Arrangement.Vertical = Arrangement.Top

    /** `Arrangement.Center` (a column's or a row's centre: app.ui2.ComposeContentLambda kinds 17 and 18). */
    @JvmField
    val center: Arrangement.HorizontalOrVertical = Arrangement.Center

    /** `Arrangement.Bottom`, a column's end (app.ui2.ComposeContentLambda kind 18). */
    @JvmField
    val end: Arrangement.Vertical = Arrangement.Bottom

    /** `Arrangement.Start`, a row's start (app.ui2.ComposeContentLambda kinds 8 to 10 and 17). */
    @JvmField
    val start: Arrangement.Horizontal = Arrangement.Start
}
