/*
 * Calls AiMessageType.refresh on both states at once and then after every 3000 ms delay; only an
 * exception ends the loop.
 */
package app.ai.suggestions

import app.coroutines.delay
import app.support.SnapshotState

suspend fun pollingLoop(primaryState: SnapshotState, secondaryState: SnapshotState) {
    AiMessageType.refresh(primaryState, secondaryState)
    while (true) {
        delay(3000L)
        AiMessageType.refresh(primaryState, secondaryState)
    }
}
