@file:JvmName("AppUiHelpers")
@file:JvmMultifileClass

package app.ui4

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
 * The onboarding's sleep-time page under the name its restart lambda app.ui5.DispatchingFunction
 * kind 0 calls (`showSleepTimePage(state, selectSleepTime, navigateToNextPage)`). Its body stands
 * in no file with these types (the merge's showSleepTimeStep takes another state and a clock picker
 * no file holds), and nothing else calls it: written plainly, its next-page button.
 */
@Composable
fun showSleepTimePage(state: UiState, selectSleepTime: (Any?) -> Any?, navigateToNextPage: () -> Any?) {
    Column {
        Button(onClick = { navigateToNextPage() }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.button_continue))
        }
    }
}
