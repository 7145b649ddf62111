package app.toggles

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * The view model of app.paywall.PurchaseCallbacks kind 1 (a `(String, Boolean)` function reference
 * that launches [ToggleTask] in its scope). No file of the tree holds it, builds it or makes a
 * reference of that kind; written from that call alone: the switches it turns, by id.
 */
class ToggleViewModel : ViewModel() {
    val toggles = MutableStateFlow<Map<String, Boolean>>(emptyMap())
}

/** Turns the switch [id] of [viewModel] on or off (PurchaseCallbacks kind 1). */
@Suppress("UNUSED_PARAMETER")
fun ToggleTask(
    viewModel: ToggleViewModel,
    id: String,
    enabled: Boolean,
    continuation: kotlin.coroutines.Continuation<*>?,
): suspend CoroutineScope.() -> Unit = { viewModel.toggles.update { it + (id to enabled) } }
