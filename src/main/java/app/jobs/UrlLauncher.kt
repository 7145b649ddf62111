@file:JvmName("UrlLauncher")

package app.jobs

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Opens a link in the browser; when nothing can open it, the error message (the callers pass
 * link_open_failed) shows in the snackbar. Written from its caller, the tree's UrlOpener
 * (app/paywall), which names each link; no file holds it.
 */
fun openUrl(context: Context, url: String, errorMessage: String, scope: CoroutineScope, snackbarHostState: SnackbarHostState) {
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: ActivityNotFoundException) {
        scope.launch { snackbarHostState.showSnackbar(errorMessage) }
    }
}

/**
 * The same function under the name account.presentation's AccountEventHandler calls: the one of
 * the shape (context, link, error message, scope, snackbar) in this package.
 */
fun handleAccountAction(context: Context, url: String, errorMessage: String, scope: CoroutineScope, snackbarHostState: SnackbarHostState) =
    openUrl(context, url, errorMessage, scope, snackbarHostState)
