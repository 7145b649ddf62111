@file:JvmName("PlannerScreenKt")
@file:JvmMultifileClass

package app.planner

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.obvanex.R

/**
 * The AI planner's header, as app.ui3.SettingsInvoker (kind 0) restarts it with only a modifier:
 * no file holds it. Written from that call: the planner's title (the planner screen's top bar shows it as its title).
 */
@Composable
fun PlannerHeader(modifier: Modifier) {
    Text(stringResource(R.string.ai_planner_title), modifier, style = MaterialTheme.typography.titleLarge)
}
