@file:JvmName("u0_2Kt")

package V

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.InputChip
import androidx.compose.material3.InputChipDefaults
import androidx.compose.material3.SelectableChipColors
import androidx.compose.material3.SelectableChipElevation
import androidx.compose.runtime.Composable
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
