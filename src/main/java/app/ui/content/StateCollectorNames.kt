package app.ui.content

import app.paywall3.ProSubscriptionState
import app.paywall3.SubscriptionManager
import kotlinx.coroutines.flow.StateFlow

/** The subscription's state as the editor's collector (StateCollectorCoroutine) reads it. */
internal val SubscriptionManager.proState: StateFlow<ProSubscriptionState>
    get() = stateFlow

/** StateCollector kind 0's name for the editor's refresh of an unsaved task on a premium change. */
internal suspend fun EditorViewModel.saveTaskIfChanged() = refreshTask()
