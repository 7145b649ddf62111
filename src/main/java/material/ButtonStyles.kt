package material

import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import runtime.call

/** Invented name of Material 3's `ButtonDefaults`, as app.ui2.ComposeContentLambda's text buttons call it with the composer in hand. */
object ButtonStyles {
    /** `textButtonColors(containerColor, contentColor)`; bit 2 of [defaults] keeps the theme's content colour. */
    @JvmStatic
    fun colors(containerColor: Long, contentColor: Long, composer: Composer, defaults: Int): androidx.compose.material3.ButtonColors =
        composer.call {
            ButtonDefaults.textButtonColors(
                containerColor = Color(containerColor.toULong()),
                contentColor = if (defaults and 2 != 0) Color.Unspecified else Color(contentColor.toULong()),
            )
        }

    /** `ButtonDefaults.IconSpacing` in dp (8), the gap between an icon and its text (app.ui2.ComposeContentLambda kind 9). */
    @JvmField
    val iconGap: Float = ButtonDefaults.IconSpacing.value
}
