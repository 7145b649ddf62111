package app.ai.suggestions

import app.support.SnapshotState

/**
 * The name app.ai.suggestions.PollingLoop (the step indicator's effect) calls the indicator's step
 * by: its `refresh` is [StepIndicator.advance] (another random step, the counter bumped).
 */
object AiMessageType {
    fun refresh(pageEntry: SnapshotState, counterEntry: SnapshotState) = StepIndicator.advance(pageEntry, counterEntry)
}
