package V

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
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

/**
 * ButtonDefaults.buttonColors(containerColor, contentColor, disabledContainerColor): a colour whose bit is set in
 * [defaults] (1 the container, 2 the content, 4 the disabled container) keeps the theme's.
 */
@Composable
fun buttonColors(containerColor: Long, contentColor: Long, disabledContainerColor: Long, defaults: Int): ButtonColors =
    ButtonDefaults.buttonColors(
        containerColor = if (defaults and 1 != 0) Color.Unspecified else color(containerColor),
        contentColor = if (defaults and 2 != 0) Color.Unspecified else color(contentColor),
        disabledContainerColor = if (defaults and 4 != 0) Color.Unspecified else color(disabledContainerColor),
    )
