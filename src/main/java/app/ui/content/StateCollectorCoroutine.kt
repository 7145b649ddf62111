/*
 * Suspends while collecting the owner's proState flow, handing every emitted value to a
 * StateCollector built with the owner as target and switchId 0.
 */
package app.ui.content

import kotlinx.coroutines.CoroutineScope

/**
 * Collects the editor's pro subscription state with a [StateCollector].
 */
class StateCollectorCoroutine(
    val owner: EditorViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val coroutineId = owner.premiumSubscriptionManager.proState
        val collector = StateCollector(
            target = owner,
            switchId = 0
        )
        coroutineId.collect(collector)
    }
}
