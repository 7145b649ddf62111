@file:JvmName("u0_2Kt")

package V

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.InputChip
import androidx.compose.material3.InputChipDefaults
import androidx.compose.material3.SelectableChipColors
import androidx.compose.material3.SelectableChipElevation
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** Material 3 `InputChip` in its parameter order; a null modifier, shape or colours is the default one. [u0_2.e] forwards to it. */
@Composable
fun inputChip(
    selected: Boolean,
    onClick: () -> Unit,
    label: @Composable () -> Unit,
    modifier: Modifier?,
    enabled: Boolean,
    leadingIcon: (@Composable () -> Unit)?,
    avatar: (@Composable () -> Unit)?,
    trailingIcon: (@Composable () -> Unit)?,
    shape: Shape?,
    colors: SelectableChipColors?,
    elevation: SelectableChipElevation?,
    border: BorderStroke?,
    interactionSource: MutableInteractionSource?,
) {
    InputChip(
        selected, onClick, label, modifier ?: Modifier, enabled, leadingIcon, avatar, trailingIcon,
        shape ?: InputChipDefaults.shape, colors ?: InputChipDefaults.inputChipColors(), elevation, border, interactionSource,
    )
}

/** Material 3 `FilterChip` with the library's defaults but its colours (null: the default ones). [u0_2.d] forwards to it. */
@Composable
fun filterChip(selected: Boolean, onClick: () -> Unit, label: @Composable () -> Unit, colors: SelectableChipColors?) {
    FilterChip(selected, onClick, label, colors = colors ?: FilterChipDefaults.filterChipColors())
}

/**
 * [content] in the content colour [color] (0: as it is), as a composable lambda that the caller keeps
 * in a state (app.compose.lambdas.CardContent's last kind; [u0_2.i] forwards to it).
 */
@Suppress("UNCHECKED_CAST")
fun contentInColor(content: Function2<Any?, Any?, Any?>, color: Long, composer: Composer): Function2<Any?, Any?, Any?> {
    val block: @Composable () -> Unit = {
        if (color == 0L) content(currentComposer, 0)
        else CompositionLocalProvider(LocalContentColor provides Color(color.toULong())) { content(currentComposer, 0) }
    }
    return composableLambda(composer, 0, true, block) as Function2<Any?, Any?, Any?>
}
