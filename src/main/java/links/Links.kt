package links

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import app.jobs.openUrl
import app.paywall.UrlOpener
import kotlinx.coroutines.CoroutineScope

/*
 * The settings list's outside links (its support cards and social footer call them as
 * `openX(context, errorMessage, scope, snackbarHostState)`); no file holds them. The social links
 * are the tree's UrlOpener kinds (the app where it is installed, else the web page); the community
 * and feedback pages, whose addresses the tree does not give, open placeholders in the browser
 * (app.jobs.openUrl: the error shows in the snackbar when nothing can open it).
 */

private fun open(context: Context, url: String, errorMessage: String, scope: CoroutineScope, snackbarHostState: SnackbarHostState) =
    openUrl(context, url, errorMessage, scope, snackbarHostState)

/** The tree's link of [index] (UrlOpener: 19 Pinterest, 20 LinkedIn, 23 Mastodon, 24 Instagram, 25 X). */
private fun openLink(context: Context, errorMessage: String, scope: CoroutineScope, snackbarHostState: SnackbarHostState, index: Int) {
    UrlOpener(context, errorMessage, scope, snackbarHostState, index).invoke()
}

fun openCommunity(context: Context, errorMessage: String, scope: CoroutineScope, snackbarHostState: SnackbarHostState) =
    open(context, "https://links.example/community", errorMessage, scope, snackbarHostState)

fun openFeedback(context: Context, errorMessage: String, scope: CoroutineScope, snackbarHostState: SnackbarHostState) =
    open(context, "https://links.example/feedback", errorMessage, scope, snackbarHostState)

fun openMastodon(context: Context, errorMessage: String, scope: CoroutineScope, snackbarHostState: SnackbarHostState) =
    openLink(context, errorMessage, scope, snackbarHostState, 23)

fun openInstagram(context: Context, errorMessage: String, scope: CoroutineScope, snackbarHostState: SnackbarHostState) =
    openLink(context, errorMessage, scope, snackbarHostState, 24)

fun openTwitter(context: Context, errorMessage: String, scope: CoroutineScope, snackbarHostState: SnackbarHostState) =
    openLink(context, errorMessage, scope, snackbarHostState, 25)

fun openPinterest(context: Context, errorMessage: String, scope: CoroutineScope, snackbarHostState: SnackbarHostState) =
    openLink(context, errorMessage, scope, snackbarHostState, 19)

fun openLinkedin(context: Context, errorMessage: String, scope: CoroutineScope, snackbarHostState: SnackbarHostState) =
    openLink(context, errorMessage, scope, snackbarHostState, 20)
