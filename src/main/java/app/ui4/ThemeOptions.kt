@file:JvmName("AppUiHelpers")
@file:JvmMultifileClass

package app.ui4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import N6.Theme
import app.prefs.PrefsConfig
import privacy.PrivacyUiState

/*
 * Two members of app.ui4.AppUiHelpers as app.ui.compose2.ComposeLambda2 restarts them (kinds 13 and 14); their
 * bodies are not in the R8 merge app/ui4/AppUiHelpers.kt.
 */

/** The privacy page's content (kind 13): the page moved from the merge, which stands as [AnalyticsCard.showSettingsContent]. */
@Composable
fun showSettingsContent(uiState: PrivacyUiState, onUpdateValue: (Boolean) -> Unit, onBackClick: () -> Unit) =
    AnalyticsCard.showSettingsContent(uiState, onUpdateValue, onBackClick)

/**
 * The theme choice (kind 14): written from the restart's arguments alone, plainly: a row for each theme
 * setting, a tap handing it to [onSelect]; [config] is handed on and read by nothing shown.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun showThemeOptions(modifier: Modifier, config: PrefsConfig, onSelect: (Theme) -> Unit) {
    Column(modifier) {
        Theme.entries.forEach { theme ->
            Text(theme.name, Modifier.fillMaxWidth().clickable { onSelect(theme) }.padding(12.dp))
        }
    }
}
