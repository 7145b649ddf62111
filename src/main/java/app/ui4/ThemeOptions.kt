@file:JvmName("AppUiHelpers")
@file:JvmMultifileClass

package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import N6.Theme
import privacy.PrivacyUiState

/*
 * Two members of app.ui4.AppUiHelpers as app.ui.compose2.ComposeLambda2 restarts them (kinds 13 and 14), under the
 * names the restarts call: the merge's bodies stand, moved, under the names the merge gives them.
 */

/** The privacy page's content (kind 13): the page moved from the merge, which stands as [AnalyticsCard.showSettingsContent]. */
@Composable
fun showSettingsContent(uiState: PrivacyUiState, onUpdateValue: (Boolean) -> Unit, onBackClick: () -> Unit) =
    AnalyticsCard.showSettingsContent(uiState, onUpdateValue, onBackClick)

/**
 * The theme choice (kind 14): the tree's dark mode row, [ThemeSelector.showThemeSelector] (moved from the merge
 * under that name; the same modifier, selected setting and callback), which the appearance page shows.
 */
@Composable
fun showThemeOptions(modifier: Modifier, config: Theme, onSelect: (Theme) -> Unit) =
    ThemeSelector.showThemeSelector(modifier, config, onSelect)
