@file:JvmName("AppUiHelpers")
@file:JvmMultifileClass

package app.ui4

import androidx.compose.animation.Crossfade
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.settings.SettingsLoading
import app.settings.SettingsUiState

/**
 * The settings' status as app.flow.ComposeAction kind 1 restarts it (in no file, and nothing builds that kind):
 * written from the restart's arguments alone, plainly: a crossfade over the state, a progress indicator while
 * the settings load, then a text button running [onClick]; [onChange] is handed on by the restart and run by
 * nothing shown.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun showAnimatedStatus(modifier: Modifier = Modifier, state: SettingsUiState, onClick: () -> Unit, onChange: (Any?) -> Unit) {
    Crossfade(state, modifier) {
        if (it is SettingsLoading) CircularProgressIndicator()
        else TextButton(onClick = onClick) { Text(stringResource(android.R.string.ok)) }
    }
}
