/*
 * Builds the help section as one settings list of three rows: help, community and feedback. The
 * help row only forwards its click to onHelpClick. The community and feedback rows call
 * openCommunity and openFeedback with the context, an error string resolved in advance, a scope
 * remembered by this composition and the caller's snackbar host.
 */
package app.ui4

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import components.SettingsItem
import components.SettingsItemList
import links.openCommunity
import links.openFeedback

/** The help cards (help, community, feedback), moved as they stand from the R8 merge AppUiHelpers. */
object SupportCards {

        @Composable
        @JvmStatic
        fun showSupportCards(snackbarHostState: SnackbarHostState, onHelpClick: () -> Unit) {
            val context = LocalContext.current
            // The string is resolved during composition because stringResource is composable and
            // cannot be called from the click lambdas.
            val errorMessage = stringResource(2131821311)
            // The scope is tied to this composition and is cancelled when it leaves.
            val scope = rememberCoroutineScope()
            val colors = MaterialTheme.colorScheme
            val helpItem = SettingsItem(
                2131233367, colors.primary, true, 2131231366, colors.onSurfaceVariant,
                stringResource(2131821305), colors.onSurface, onClick = onHelpClick,
            )
            // Community and feedback pass a different second icon id than the help row.
            val communityItem = SettingsItem(
                2131233358, colors.primary, true, 2131232871, colors.onSurfaceVariant,
                stringResource(2131821340), colors.onSurface,
                onClick = { openCommunity(context, errorMessage, scope, snackbarHostState) },
            )
            val feedbackItem = SettingsItem(
                2131233366, colors.primary, true, 2131232871, colors.onSurfaceVariant,
                stringResource(2131821312), colors.onSurface,
                onClick = { openFeedback(context, errorMessage, scope, snackbarHostState) },
            )
            // The list order is the order on screen: help, community, feedback.
            SettingsItemList(listOf(helpItem, communityItem, feedbackItem))
        }
}
