@file:JvmName("ComposeHelpers")

package app.structured.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.screens.UiState
import com.obvanex.R

/**
 * The onboarding's wake-up time page under the name its restart lambda app.ui5.DispatchingFunction
 * (any kind but 0) calls, with the same three values as the sleep-time page. Its body stands in no
 * file and nothing else calls it: written plainly, its next-page button.
 */
@Composable
fun WakeUpTimeField(state: UiState, selectWakeUpTime: (Any?) -> Any?, navigateToNextPage: () -> Any?) {
    Column {
        Button(onClick = { navigateToNextPage() }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.button_continue))
        }
    }
}
