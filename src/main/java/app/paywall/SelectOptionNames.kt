package app.paywall

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * The names of PurchaseCallbacks kind 0 (an `(Int, PaywallOption)` function reference on the
 * energy monitor settings' view model, [LocalDataRepository], that launches [SelectOptionTask] in
 * its scope). No file of the tree reads a member of either or makes a reference of that kind;
 * written from that call alone: an option chosen at a position, kept by the view model.
 */
class PaywallOption(val value: Any?)

/** Keeps [option] as the choice at [index] in the view model's selectedOptions (PurchaseCallbacks kind 0). */
@Suppress("UNUSED_PARAMETER")
fun SelectOptionTask(
    option: PaywallOption,
    repo: LocalDataRepository,
    index: Int,
    continuation: kotlin.coroutines.Continuation<*>?,
): suspend CoroutineScope.() -> Unit = { repo.selectedOptions.update { it + (index to option) } }
