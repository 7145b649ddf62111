package appearance

import N6.Theme
import app.datetime.ContextHolder
import app.theme.TaskColor
import planner.task.TimelineLayout

/**
 * The appearance settings' state and the part of their view model that the R8-merged combine
 * AlertsMappingAction (kind 2) uses; written from that combine, their only caller in the tree (the
 * appearance view model and screen are not in the tree).
 */
data class AppearanceLoaded(val settings: AppearanceSettings) : AppearanceUiState

/**
 * The appearance page's state as its column (app.ai.suggestions.AppearanceColumnContent) reads it: loading, or the
 * loaded settings ([AppearanceData]).
 */
sealed interface AppearanceUiState

/** The settings not read yet: the page's column draws nothing. */
data object AppearanceLoading : AppearanceUiState

/** The loaded settings under the column's name. */
typealias AppearanceData = AppearanceLoaded

/** The theme colour, the dark-theme setting, the timeline layout, the clock style and their setters. */
data class AppearanceSettings(
    val themeColor: TaskColor,
    val darkThemeConfig: Theme,
    val timelineLayout: TimelineLayout,
    val is24HourFormat: Boolean,
    val onThemeColor: (TaskColor) -> Unit,
    val onDarkThemeConfig: (Theme) -> Unit,
    val onTimelineLayout: (TimelineLayout) -> Unit,
)

/** The appearance view model as the combine reads it: the application's context and three setters. */
interface AppearanceViewModel {
    val app: ContextHolder
    fun updateThemeColor(color: TaskColor)
    fun updateDarkThemeConfig(theme: Theme)
    fun updateTimelineLayout(layout: TimelineLayout)
}
