package app.inbox

import Ea.C_2
import J8.EventBus

/**
 * Corrutina que envía [entity] al [eventBus].
 */
class SuspendCallLambda(
    val eventBus: EventBus,
    val entity: InboxTaskViewEntity
) : suspend (C_2) -> Unit {
    /**
     * scope is not used. The post happens in whatever context the caller resumes this in.
     */
    override suspend fun invoke(scope: C_2) {
        eventBus.post(entity)
    }
}
