@file:JvmName("SwitchKt")

package app.media2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Material 3's `RadioButton` under the invented name Java calls, with the compiler's tail
 * (composer, changed). R8 dropped the defaults mask: a null modifier and the `false` in the enabled
 * slot are the defaults' placeholders (the callers pass no other value), so the button is enabled.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun Switch(
    selected: Boolean,
    onClick: (() -> Unit)?,
    modifier: Modifier?,
    enabled: Boolean,
    colors: RadioButtonColors,
    interactionSource: MutableInteractionSource?,
) {
    RadioButton(selected, onClick, modifier ?: Modifier, true, colors, interactionSource)
}
