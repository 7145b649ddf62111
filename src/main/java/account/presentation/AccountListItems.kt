package account.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.material3.SnackbarHostState
import android.content.Context
import app.account.AccountInfo
import kotlinx.coroutines.CoroutineScope
import runtime.call
import sync.SettingsSection

/**
 * The names account.presentation.AccountLazyContent builds the account list with, written from it
 * and from its caller app.compose.util.AccountContent (which hands it the typed e-mail and code,
 * the two sheet flags and the two request callbacks).
 */

/** What the list's state holders keep: the typed e-mail (a String) and the sheet flags (Booleans). */
typealias AccountScreenLocalState = Any?

/** What the list's request callback is given: the e-mail to send a code to. */
typealias AccountScreenEvent = Any?

/**
 * An item given as the tree's item classes are built: a `(LazyItemScope, Composer, Int)` function,
 * which is what a `@Composable LazyItemScope.() -> Unit` is once compiled.
 */
@Suppress("UNCHECKED_CAST")
internal fun LazyListScope.item(content: (Any?, Any?, Any?) -> Any?) =
    item(content = content as @Composable LazyItemScope.() -> Unit)

/** Runs a composable item body from an item class's invoke (the tree's classes are Function3s), with the composer in hand. */
internal fun runItem(content: @Composable LazyItemScope.() -> Unit, scope: Any?, composer: Any?, changed: Any?): Any? =
    (composer as Composer).call { (scope as LazyItemScope).content() }

/** The class form of [sectionRowContent]: row 0 raises the sign-out flag, row 1 the deletion flag. */
internal class SectionRowContent(
    private val uiState: AccountUiState,
    private val flag: MutableState<AccountScreenLocalState>,
    private val row: Int,
) : (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        runItem(sectionRowContent(row, uiState, flag as MutableState<Boolean>), scope, composer, changed)
}

/**
 * The class form of [settingsItemContent], the signed-in account's sync status row, given the list's
 * navigateToCloudTerms and startSync. Of its eleven kinds only one is tied by the tree to a state:
 * the Sync kind runs navigateToCloudTerms, so it is the row of a signed-in account whose cloud terms
 * still wait. No file says which kind each other sync state is, so they show no row.
 */
internal class SettingsItemContent(
    private val uiState: AccountUiState,
    private val accountInfo: AccountInfo,
    private val context: Context,
    private val email: String,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val primaryAction: () -> Unit,
    private val defaultAction: () -> Unit,
    private val tag: String,
) : (Any?, Any?, Any?) -> Any? {
    private val content: @Composable LazyItemScope.() -> Unit = {
        if (uiState is ValidSessionState && uiState.navigateToTerms) {
            settingsItemContent(uiState, SettingsSection.Sync, context, email, scope, snackbarHostState, primaryAction, defaultAction, tag)()
        }
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = runItem(content, scope, composer, changed)
}
