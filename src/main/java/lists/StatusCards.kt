package lists

import account.presentation.InitialSetupState
import account.presentation.RequestCodeState
import account.presentation.ValidSessionState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import core.StatusHandler
import runtime.call
import status.StatusState

/**
 * The account page's status card (app.paywall.LazyItemContent mode 2, its first item): what the
 * account's state asks of the user, and the link to the cloud's information ([onLearnMore], the
 * tree's link kind 4). [sync] is the sync status the tree hands it (the sync item below shows it).
 * No file holds it; written from that caller.
 */
object StatusCards {
    fun StatusCard(
        modifier: Modifier?,
        state: StatusState,
        sync: StatusHandler,
        onLearnMore: () -> Any?,
        composer: Composer,
        changed: Int,
    ) = composer.call {
        Column((modifier ?: Modifier).fillMaxWidth()) {
            when (state) {
                is InitialSetupState -> Text("Sign in to sync your tasks. We send a sign-in code to your e-mail.")
                is RequestCodeState -> Text("Enter the code we sent to ${state.email}.")
                is ValidSessionState -> Text("Signed in as ${state.email}")
                else -> {}
            }
            TextButton(onClick = { onLearnMore() }) { Text("Learn more") }
        }
    }
}
