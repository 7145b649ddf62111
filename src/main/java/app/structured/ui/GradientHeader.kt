package app.structured.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp

/**
 * A list's top band (app.ui5.ComposeSlotDispatcher's two item slots call it with only [enabled]):
 * no file holds its body, so it is a plain band fading into the background, in the primary colour
 * when enabled and in the muted surface colour when not.
 */
@Composable
fun GradientHeader(enabled: Boolean) {
    val colors = MaterialTheme.colorScheme
    val top = if (enabled) colors.primary else colors.surfaceVariant
    Spacer(Modifier.fillMaxWidth().height(24.dp).background(Brush.verticalGradient(listOf(top, colors.background))))
}
