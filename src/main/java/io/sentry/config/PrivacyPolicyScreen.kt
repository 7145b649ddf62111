@file:JvmName("ComposeScreensKt")
@file:JvmMultifileClass

package io.sentry.config

import androidx.compose.runtime.Composable
import app.support.TermsDialog
import app.terms.TermsViewModel

/**
 * The cloud terms (how the synced data is kept, with the cloud's privacy policy) over [viewModel],
 * as the tree's restart lambda terms.DelegatingLambda (kind 0) calls them again: accept or revoke,
 * [onDismiss] closing them. Its body is in no file: the written terms dialog of app.support's
 * routes. (The tree does not say which of its two terms screens is which: the cloud terms take the
 * privacy policy's name, the AI terms ScreenHost's.)
 */
@Composable
fun PrivacyPolicyScreen(viewModel: TermsViewModel, onDismiss: () -> Unit) {
    TermsDialog(viewModel, onDismiss, "cloud_terms", "Cloud terms", "https://links.example/cloud_privacy")
}
