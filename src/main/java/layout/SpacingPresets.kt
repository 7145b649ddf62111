package layout

import androidx.compose.foundation.layout.Arrangement

/** Invented name of `Arrangement`'s arrangements, as app.ui2.ComposeContentLambda's inlined columns read them. */
object SpacingPresets {
    /** `Arrangement.Top`. */
    @JvmField
    val top: Arrangement.Vertical = Arrangement.Top
}
