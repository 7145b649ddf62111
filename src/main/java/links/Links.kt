package links

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The settings list's outside links (its support cards and social footer call them as
 * `openX(context, errorMessage, scope, snackbarHostState)`); no file holds them. Each opens its page
 * in the browser, or shows the error in the snackbar when nothing can open it. The real addresses
 * are not in the tree: these are placeholders.
 */

private fun open(context: Context, url: String, errorMessage: String, scope: CoroutineScope, snackbarHostState: SnackbarHostState) {
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: ActivityNotFoundException) {
        scope.launch { snackbarHostState.showSnackbar(errorMessage) }
    }
}

fun openCommunity(context: Context, errorMessage: String, scope: CoroutineScope, snackbarHostState: SnackbarHostState) =
    open(context, "https://links.example/community", errorMessage, scope, snackbarHostState)

fun openFeedback(context: Context, errorMessage: String, scope: CoroutineScope, snackbarHostState: SnackbarHostState) =
    open(context, "https://links.example/feedback", errorMessage, scope, snackbarHostState)

fun openMastodon(context: Context, errorMessage: String, scope: CoroutineScope, snackbarHostState: SnackbarHostState) =
    open(context, "https://links.example/mastodon", errorMessage, scope, snackbarHostState)

fun openInstagram(context: Context, errorMessage: String, scope: CoroutineScope, snackbarHostState: SnackbarHostState) =
    open(context, "https://links.example/instagram", errorMessage, scope, snackbarHostState)

fun openTwitter(context: Context, errorMessage: String, scope: CoroutineScope, snackbarHostState: SnackbarHostState) =
    open(context, "https://links.example/twitter", errorMessage, scope, snackbarHostState)

fun openPinterest(context: Context, errorMessage: String, scope: CoroutineScope, snackbarHostState: SnackbarHostState) =
    open(context, "https://links.example/pinterest", errorMessage, scope, snackbarHostState)

fun openLinkedin(context: Context, errorMessage: String, scope: CoroutineScope, snackbarHostState: SnackbarHostState) =
    open(context, "https://links.example/linkedin", errorMessage, scope, snackbarHostState)
