/*
 * Two function objects capture a context, email, coroutine scope and snackbar host once, so they
 * can be passed where a plain (String) -> Unit callback or a LazyListScope builder is expected.
 */
package account.presentation

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.SnackbarHostState
import app.content.StaticContent
import app.jobs.handleAccountAction
import app.paywall.ActionItemContent
import kotlinx.coroutines.CoroutineScope

internal class AccountEventHandler(
    private val context: Context,
    private val email: String,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
) : (String) -> Unit {
    /**
     * Forwards each action value, together with the captured fields, to handleAccountAction.
     */
    override fun invoke(value: String) {
        handleAccountAction(context, value, email, scope, snackbarHostState)
    }
}

internal class AccountListContent(
    private val context: Context,
    private val email: String,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
) : (LazyListScope) -> Unit {
    override fun invoke(listScope: LazyListScope) {
        // Adds three items in this order: action items built with 3 and 4, with the shared static
        // item between them.
        listScope.item(content = ActionItemContent(context, email, scope, snackbarHostState, 3))
        listScope.item(content = StaticContent.item)
        listScope.item(content = ActionItemContent(context, email, scope, snackbarHostState, 4))
    }
}
