package androidx.compose.material3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.call

/**
 * R8 name of Material 3's SwitchKt: [a] is `Switch(checked, onCheckedChange, ...)` with the composer in hand, as
 * app.ui.content.SwitchingLambda kinds 2 and 7 call it (every other argument their defaults, bits 2 to 6 of [defaults]).
 */
object d_2 {
    @Suppress("UNUSED_PARAMETER")
    fun a(
        checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier?, thumbContent: Any?, enabled: Boolean,
        colors: SwitchColors?, interactionSource: MutableInteractionSource?, composer: Composer, changed: Int, defaults: Int,
    ) = composer.call { Switch(checked, onCheckedChange, modifier ?: Modifier) }
}
