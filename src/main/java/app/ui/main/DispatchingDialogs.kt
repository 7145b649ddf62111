package app.ui.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.dialogs.AccountDialogs
import runtime.call

/**
 * The restart group of a composable that [DispatchingLambda] restarts under [mode] (the callback and the action
 * it holds, the composer in hand): [content] runs in the group, and the group restarts through that mode.
 */
@Suppress("UNCHECKED_CAST")
internal fun dispatchingRestart(
    key: Int, mode: Int, callback: (Any?) -> Any?, action: () -> Any?, composer: Composer, changed: Int,
    content: @Composable () -> Unit,
) {
    val c = composer.startRestartGroup(key)
    c.call { content() }
    c.endRestartGroup()?.updateScope(DispatchingLambda(callback, action, changed, mode) as (Composer, Int) -> Unit)
}

/**
 * The confirmation [DispatchingLambda] modes 4 to 8 restart (`V8.C_2.r`/`c`, `Z8.b_2.j`, `Z2.g_2.N`/`M`: in no
 * file, and nothing calls them): in the shape of its modes 0 and 2 (the account's deletion and sign-out
 * confirmations, the same callback and action), a plain dialog whose OK runs [callback] and whose cancel runs
 * [action]; no file shows their texts.
 */
internal fun dispatchingConfirmation(
    key: Int, mode: Int, callback: (Any?) -> Any?, action: () -> Any?, composer: Composer, changed: Int,
) = dispatchingRestart(key, mode, callback, action, composer, changed) {
    AccountDialogs.Confirmation(stringResource(android.R.string.dialog_alert_title), null, stringResource(android.R.string.ok), callback, action)
}
