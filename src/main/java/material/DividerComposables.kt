package material

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import runtime.call

/** Material 3's `HorizontalDivider(modifier, thickness, color)` with the composer in hand, as app.ui.content.SwitchingLambda's kinds call it (bit 2 of [defaults]: the default thickness). */
object DividerComposables {
    fun HorizontalDivider(modifier: Modifier, thickness: Float, color: Color, composer: Composer, changed: Int, defaults: Int) =
        composer.call {
            HorizontalDivider(modifier, if (defaults and 2 != 0) DividerDefaults.Thickness else Dp(thickness), color)
        }
}
