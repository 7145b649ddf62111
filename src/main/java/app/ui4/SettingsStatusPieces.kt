@file:JvmName("AppUiHelpers")
@file:JvmMultifileClass

package app.ui4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.settings.SettingsLoading
import app.settings.SettingsUiState

/*
 * Two composables app.ai.suggestions.ComposeLambda restarts under the R8 merge's class (kinds 13 and 14); the merge
 * (app/ui4/AppUiHelpers.kt) holds neither, so each is written from its restart alone: its arguments shown, its
 * callback run on a tap.
 */

/** Kind 13: the [items] one a line, a divider between two; a tap on a line runs [onClick]. */
@Composable
fun showDividedList(items: List<*>, onClick: () -> Unit) {
    Column {
        items.forEachIndexed { index, item ->
            if (index > 0) HorizontalDivider()
            Text(item.toString(), Modifier.clickable(onClick = onClick))
        }
    }
}

/** Kind 14: the settings' status while they load, else the state; a tap runs [onClick]. */
@Composable
fun showStatusMessage(state: SettingsUiState, onClick: () -> Unit) {
    TextButton(onClick = onClick, enabled = state !is SettingsLoading) { Text(state.toString()) }
}
