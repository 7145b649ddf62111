package V

import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import r8compose.color
import r8compose.dp

// Material 3 calls whose JVM names are mangled (Color and Dp parameters), for the Java forwarders
// under the R8 names (V.a0_2, V.p4_2).

/** CheckboxDefaults.colors(checkedColor, uncheckedColor, checkmarkColor). */
@Composable
fun checkboxColors(checkedColor: Long, uncheckedColor: Long, checkmarkColor: Long): CheckboxColors =
    CheckboxDefaults.colors(
        checkedColor = color(checkedColor),
        uncheckedColor = color(uncheckedColor),
        checkmarkColor = color(checkmarkColor),
    )

/** RadioButtonDefaults.colors(selectedColor, unselectedColor). */
@Composable
fun radioButtonColors(selectedColor: Long, unselectedColor: Long): RadioButtonColors =
    RadioButtonDefaults.colors(selectedColor = color(selectedColor), unselectedColor = color(unselectedColor))

/** HorizontalDivider(modifier, thickness, color). */
@Composable
fun horizontalDivider(modifier: Modifier, thickness: Float, color: Long) {
    HorizontalDivider(modifier, dp(thickness), color(color))
}
