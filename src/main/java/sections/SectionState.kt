package sections

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** Whether a settings section's body is shown (app/ui2 ComposableSlotLambda kind 2 reads [isVisible]); written from that read. */
class SectionState(visible: Boolean = false) {
    var isVisible by mutableStateOf(visible)
}
