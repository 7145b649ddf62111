package app.ui3

import account.presentation.RefreshContinuation
import app.paywall2.RestorePurchasesCoroutine
import app.paywall2.restorePurchases
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/*
 * The coroutines R8's zero-argument group (CallbackInvoker kinds 4, 8, 9) launches as `launch(block = Coroutine(viewModel))`.
 * The tree's bodies are the classes' suspend functions; these run them in the launched coroutine.
 */

/** Kind 4: the account's refresh ([RefreshContinuation.run]). */
fun CoroutineScope.launch(block: RefreshContinuation): Job = launch { block.run() }

/** Kinds 8 and 9: the paywall's restore of purchases ([restorePurchases]). */
fun CoroutineScope.launch(block: RestorePurchasesCoroutine): Job = launch { block.viewModel.restorePurchases() }
