package composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.compose.util.NotificationList
import notifications.NotificationData
import notifications.NotificationsUiState
import runtime.call

/**
 * The scheduled notifications screen's body inside the Scaffold's padding (an R8 kind group;
 * written from its caller NotificationsContent, kind 7): the tree's NotificationList once the
 * state holds the data, nothing while it is still being read.
 */
class NotificationsBody(private val uiState: NotificationsUiState, private val kind: Int) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = composer.call<Unit> {
        Box(Modifier.padding(padding)) {
            if (uiState is NotificationData) NotificationList(uiState, currentComposer, 0)
        }
    }
}
