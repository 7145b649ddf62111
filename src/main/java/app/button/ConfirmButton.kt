/*
 * Draws a full-width Material 3 button, padded 16 dp on every side, in the caller's colours,
 * running onClick only while enabled.
 */
package app.button

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The full-width confirm button at a sheet's foot, written from its caller (app/premium/SheetContent). */
@Composable
fun ConfirmButton(enabled: Boolean, text: String, textColor: Color, containerColor: Color, onClick: () -> Unit) {
    // textColor becomes the button's content colour, which the Text inherits. When disabled, the
    // button uses ButtonDefaults' disabled colours instead of the given pair.
    Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(containerColor = containerColor, contentColor = textColor),
    ) { Text(text) }
}
