package colorpicker

import G6.appColorScheme
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.theme.HexaTheme
import app.theme.TaskColor
import app.theme.Theme
import app.theme.ThemeColor

/**
 * The swatches of the tree's colour row (app.ui4.showColorSwatch lays them out in its LazyRow; no file
 * holds them), written from that call: one round swatch for each palette (`Theme(ThemeColor)`, drawn
 * in the primary colour the app's theme gives it), the chosen one ringed; a tap gives a haptic tick
 * and picks it. With [useCustomColor] a last swatch (the custom colour, grey while none is set) opens
 * the colour picker.
 */
fun LazyListScope.colorSwatchItems(
    taskColor: TaskColor,
    useCustomColor: Boolean,
    onColorSelected: (TaskColor) -> Unit,
    haptics: HapticFeedback,
    openColorPicker: () -> Unit,
) {
    items(ThemeColor.entries) { color ->
        ColorSwatch(appColorScheme(Theme(color), false).primary, (taskColor as? Theme)?.color == color, "${color.name} colour") {
            haptics.performHapticFeedback(HapticFeedbackType.LongPress)
            onColorSelected(Theme(color))
        }
    }
    if (useCustomColor) {
        item {
            val custom = if (taskColor is HexaTheme) appColorScheme(taskColor, false).primary else Color.Gray
            ColorSwatch(custom, taskColor is HexaTheme, "Custom colour") {
                haptics.performHapticFeedback(HapticFeedbackType.LongPress)
                openColorPicker()
            }
        }
    }
}

@Composable
private fun ColorSwatch(color: Color, chosen: Boolean, label: String, onClick: () -> Unit) {
    val ring = if (chosen) Modifier.border(3.dp, MaterialTheme.colorScheme.onSurface, CircleShape) else Modifier
    Box(
        Modifier.size(32.dp).clip(CircleShape).background(color).then(ring).clickable(onClick = onClick)
            .semantics {
                contentDescription = label
                selected = chosen
            },
    )
}
