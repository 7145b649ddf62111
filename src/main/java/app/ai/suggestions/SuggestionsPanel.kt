@file:JvmName("AiSuggestionsKt")
@file:JvmMultifileClass

package app.ai.suggestions

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.obvanex.R

/**
 * The planner's suggestions panel, as app.ui3.SettingsInvoker (kind 1) restarts it with only a
 * modifier: no file holds it. Written from that call: the planner's invitation to type a request.
 */
@Composable
fun SuggestionsPanel(modifier: Modifier) {
    Text(stringResource(R.string.ai_planner_intro), modifier, style = MaterialTheme.typography.bodyLarge)
}
