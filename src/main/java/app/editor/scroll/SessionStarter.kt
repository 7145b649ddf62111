package app.editor.scroll

import app.collection.InteractionBuffer
import app.flow.SwitchingFlowCollector
import app.interaction.SessionHolder

/**
 * Starts a session by collecting the interactions of the tracked source with a [SwitchingFlowCollector].
 */
class SessionStarter(
    private val sessionSource: InteractionTracker
) {
    suspend fun start() {
        val initialPayload = InteractionBuffer()

        // The collector starts from an empty buffer. The cast on the next line throws
        // ClassCastException unless the tracked interaction source is a SessionHolder. Collecting
        // suspends this call until the flow completes.
        val switchingCollector = SwitchingFlowCollector(4, initialPayload, sessionSource)

        (sessionSource.interactionSource as SessionHolder).interactions.collect(switchingCollector)
    }

}
