package app.palette

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.ui.content.invokeComposable
import com.obvanex.R

/**
 * The two buttons of the inbox sheet's action row that take the middle place (app.flow.PanelLambda kind 0, which
 * calls them with the composer in hand). No body of either is in any file; written from that caller: each is a
 * button in the task's accent [color] ([PrimaryButton] filled, [SecondaryButton] outlined) whose click is the
 * caller's. PanelLambda gives the filled one to an open task and the outlined one to a done task; which flag each
 * raises is the sheet's host's (app.inbox.InboxScreen: schedule, delete), and so are their words.
 */
object ActionButtons {
    fun PrimaryButton(modifier: Modifier, color: Long, onClick: () -> Unit, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) {
            Button(onClick, modifier, colors = ButtonDefaults.buttonColors(containerColor = Color(color.toULong()))) {
                Text(stringResource(R.string.inbox_schedule))
            }
        }

    fun SecondaryButton(modifier: Modifier, color: Long, onClick: () -> Unit, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) {
            OutlinedButton(onClick, modifier) { Text(stringResource(R.string.inbox_delete), color = Color(color.toULong())) }
        }
}
