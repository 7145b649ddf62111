/*
 * Maps a numeric mode to one editor click handler. Most modes send an action to the view model and
 * return Unit, while mode 5 returns a hex color string instead.
 */
package app.ui.content

import app.model.EditorStatus
import app.util.colorToHex

internal class EventClickLambda(
    val viewModel: EditorViewModel,
    val mode: Int
) : Function0<Any> {
    override fun invoke(): Any {
        when (mode) {
            0 -> viewModel.onAction(DayPanelToggle)
            // Modes 1 and 4 both dispatch EveryDaySwitchToggle.
            1 -> viewModel.onAction(EveryDaySwitchToggle)
            2 -> viewModel.onAction(NotificationPanelToggle)
            3 -> viewModel.onAction(SpecialDatePanelToggle)
            4 -> viewModel.onAction(EveryDaySwitchToggle)
            5 -> {
                // Stored hex wins unless it is blank or the literal "null"
                val hex = viewModel.lastCustomHex
                if (hex != null && !hex.isBlank() && hex != "null") {
                    return hex
                }
                // For example, a lastCustomHex of "null" or "  " falls through to here, and the
                // repository's current color is converted to hex.
                return colorToHex(viewModel.colorRepository.currentColor(null))
            }
            6 -> viewModel.onAction(NavigateBack)
            // A discard dialog is shown first only in EDIT status. Any other status goes straight
            // back, as do unknown modes.
            7 -> viewModel.onAction(
                if (viewModel.editorStatus == EditorStatus.EDIT) ShowDiscardDialog else NavigateBack
            )
            8 -> viewModel.onAction(DeleteEventClicked)
            else -> viewModel.onAction(NavigateBack)
        }
        return Unit
    }
}
