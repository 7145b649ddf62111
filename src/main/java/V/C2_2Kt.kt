@file:JvmName("C2_2Kt")

package V

import androidx.compose.material3.InputChipDefaults
import androidx.compose.material3.SelectableChipColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import r8compose.color

/** `InputChipDefaults.inputChipColors` with the container and label colours by their JVM type; 0 keeps the default. */
@Composable
fun inputChipColors(containerColor: Long, labelColor: Long): SelectableChipColors =
    InputChipDefaults.inputChipColors(
        containerColor = if (containerColor == 0L) Color.Unspecified else color(containerColor),
        labelColor = if (labelColor == 0L) Color.Unspecified else color(labelColor),
    )
