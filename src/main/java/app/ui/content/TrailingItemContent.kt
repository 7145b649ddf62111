package app.ui.content

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import app.theme.HexaTheme
import app.theme.TaskColor
import colors.resolveTaskColor

/**
 * The trailing item of the editor's colour row (app.compose.lambdas.LazyRowLambda's first kind builds it as
 * `TrailingItemContent(color, darkTheme, onClick, feedback, 5)`; the R8 group is in no file, written from that call):
 * the custom colour beside the theme colours' radio buttons, chosen while the task's colour is a custom one and drawn
 * in it; a click gives a haptic tick, then [onClick].
 */
class TrailingItemContent(
    val color: TaskColor,
    val darkTheme: Boolean,
    val onClick: () -> Any?,
    val feedback: HapticFeedback,
    val kind: Int,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = invokeComposable(composer, changed) {
        val custom = if (color is HexaTheme) resolveTaskColor(color, darkTheme) else Color.Unspecified
        RadioButton(
            selected = color is HexaTheme,
            onClick = { feedback.performHapticFeedback(HapticFeedbackType.TextHandleMove); onClick() },
            colors = RadioButtonDefaults.colors(selectedColor = custom, unselectedColor = custom),
        )
    }
}
