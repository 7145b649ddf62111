package app.ui2

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import app.theme.ThemeColor

/**
 * A theme colour's click in the colour list (app.flow.ListItemLambda kind 2, `ItemClickAction(onSelect,
 * color, feedback, 2)`): a tick of haptic feedback, then the colour handed to [onSelect]. The R8 lambda
 * is in no file; written from its caller, which builds only kind 2.
 */
class ItemClickAction(
    val onSelect: (Any?) -> Any?,
    val color: ThemeColor,
    val feedback: HapticFeedback,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        feedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
        onSelect(color)
    }
}
