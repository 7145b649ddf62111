package app.ui2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import app.ui3.ChatSource
import com.obvanex.R
import planner.task.Task
import runtime.call

/**
 * The navigation icon of the planner's top bar, as app.ui3.TroubleshootSpacer builds it (no file holds it):
 * a back arrow that hands the selected task ([selected]) to [onAction] when one is selected. [state] is
 * handed on by the call and read by nothing shown.
 */
class TroubleshootLayout(
    val state: ChatSource,
    val onAction: (Task) -> Unit,
    val selected: MutableState<Task?>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.call {
        IconButton(onClick = { selected.value?.let(onAction) }) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.ai_planner_back))
        }
    }
}
