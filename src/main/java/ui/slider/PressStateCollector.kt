/*
 * Mirrors an InteractionSource's stream into a snapshot list of presses still in progress, a list
 * the caller also holds, for as long as the invoking coroutine runs.
 */
package ui.slider

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope

class PressStateCollector(
    private val interactionSource: InteractionSource,
    private val pressedInteractions: SnapshotStateList<PressInteraction.Press>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        interactionSource.interactions.collect { interaction ->
            when (interaction) {
                is PressInteraction.Press -> {
                    pressedInteractions.add(interaction)
                }

                is PressInteraction.Release -> {
                    // Release and Cancel each remove the Press they refer to, so overlapping
                    // presses are tracked separately and the list empties only when the last one
                    // ends; other interaction kinds change nothing.
                    pressedInteractions.remove(interaction.press)
                }

                is PressInteraction.Cancel -> {
                    pressedInteractions.remove(interaction.press)
                }
            }
        }
    }
}
