package app.ui.content

import androidx.compose.ui.graphics.Color
import app.theme.HexaTheme
import app.theme.Theme
import app.theme.ThemeColor
import colors.resolveTaskColor

// The names the tree's EventClickLambda (the editor's click lambdas, by mode) calls, written from
// its calls: the actions it sends the view model, and the colour its custom-colour mode starts from.

/** Mode 0: open or close the day panel. */
object DayPanelToggle : EditorAction

/** Modes 1 and 4: switch "every day" on or off. */
object EveryDaySwitchToggle : EditorAction

/** Mode 2: open or close the alerts panel. */
object NotificationPanelToggle : EditorAction

/** Mode 3: open or close the special-date panel. */
object SpecialDatePanelToggle : EditorAction

/** Leave the editor (modes 6, 7 and the others). */
object NavigateBack : EditorAction

/** Mode 7 on a task being edited: ask before its changes are dropped. */
object ShowDiscardDialog : EditorAction

/** Mode 8: delete the task. */
object DeleteEventClicked : EditorAction

/** The task's custom colour (a hex value), or null when its colour is a theme colour. */
internal val EditorViewModel.lastCustomHex: String?
    get() = ((_uiState.value as? EditorUiState.EditTask)?.bundle?.color as? HexaTheme)?.value

/** Where mode 5 reads the task's current colour: the view model itself ([currentColor]). */
internal val EditorViewModel.colorRepository: EditorViewModel get() = this

/** The task's colour as shown ([darkTheme] null or false: the light scheme's), the theme's first colour before a task is loaded. */
internal fun EditorViewModel.currentColor(darkTheme: Boolean?): Color =
    resolveTaskColor((_uiState.value as? EditorUiState.EditTask)?.bundle?.color ?: Theme(ThemeColor.Day), darkTheme == true)
