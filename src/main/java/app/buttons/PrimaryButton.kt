package app.buttons

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * The account page's full-width main button (app.ui.content.AccountActionItem's "send code" and
 * "sign in"), written from its caller: [text] in [textStyle] on [containerColor], clickable while
 * [enabled].
 */
@Composable
fun PrimaryButton(enabled: Boolean, text: String, containerColor: Color, textStyle: TextStyle, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(containerColor = containerColor),
    ) {
        Text(text, style = textStyle)
    }
}
