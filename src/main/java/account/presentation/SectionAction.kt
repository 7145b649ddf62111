package account.presentation

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import app.jobs.openUrl
import kotlinx.coroutines.CoroutineScope

/**
 * The account's status row's link opener (kind 0, the only one built): opens the link it is handed
 * (app.ui.content.ActionCallback kind 12 hands it the cloud's status page), or shows [errorMessage]
 * in the snackbar when nothing can open it.
 */
internal class SectionAction(
    private val context: Context,
    private val errorMessage: String,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    kind: Int,
) : (String) -> Unit {
    override fun invoke(url: String) = openUrl(context, url, errorMessage, scope, snackbarHostState)
}
