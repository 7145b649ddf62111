@file:JvmName("ScreenHostKt")

package screens

import androidx.compose.runtime.Composable
import app.support.TermsDialog
import app.terms.TermsViewModel

/**
 * The AI terms over [viewModel], as the tree's restart lambda terms.DelegatingLambda (kind 1) calls
 * them again: accept or revoke, [onDismiss] closing them (the route's way back). Its body is in no
 * file: the written terms dialog of app.support's routes.
 */
@Composable
fun ScreenHost(viewModel: TermsViewModel, onDismiss: () -> Unit) {
    TermsDialog(viewModel, onDismiss, "ai_terms", "AI terms", "https://links.example/ai_privacy")
}
