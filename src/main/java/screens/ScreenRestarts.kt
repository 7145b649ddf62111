package screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.compose.util.NotificationsContent
import app.compose.util.NotificationsScreen
import notifications.NotificationsUiState
import notifications.NotificationsViewModel

/**
 * The restart lambdas of the tree's screens with a value and a click (R8's kind group): kind 6
 * restarts NotificationsScreen, kind 7 NotificationsContent.
 */
class PairRestart(private val value: Any?, private val onClick: () -> Unit, private val changed: Int, private val kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        val flags = updateChangedFlags(changed or 1)
        when (kind) {
            6 -> NotificationsScreen(value as NotificationsViewModel?, onClick, composer, flags)
            else -> NotificationsContent(value as NotificationsUiState, onClick, composer, flags)
        }
    }
}

/**
 * The restart lambdas of the tree's screens over one value, under the name NotificationsScreen.kt
 * gives them: the tree's app.ai.suggestions.ContentLambda2 (kind 4: NotificationList through
 * ComposeUtilsKt.DataContent), typed as the restart block the scope takes.
 */
class DataRestart(private val changed: Int, private val kind: Int, private val data: Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        app.ai.suggestions.ContentLambda2(changed, kind, data).invoke(composer, force)
    }
}
