/*
 * Reacts to the current editor event held in eventState. A Finish event passes its payload to
 * onFinish under the key "fromEditor". Dismiss and Retry each call u0.h.a on the focus manager,
 * set savedFlag or discardFlag respectively, and reset the view model's events to NoNavEvent.
 */
package app.ui.content

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Handles the latest editor event and resets the view model's event to [NoNavEvent] once consumed.
 */
class EditorEventCollector(
    val onFinish: (Map<String, Any?>) -> Unit,
    val focusManager: u0.h,
    val savedFlag: MutableState<Boolean>,
    val viewModel: EditorViewModel,
    val discardFlag: MutableState<Boolean>,
    val eventState: MutableState<EditorUiEvent>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val event = eventState.value
        if (event !is NoNavEvent) {
            // Finish does not reset the view model's events, unlike Dismiss and Retry.
            if (event is EditorUiEvent.Finish) {
                val finish = eventState.value as EditorUiEvent.Finish
                val result = mapOf("fromEditor" to finish.payload)
                onFinish.invoke(result)
            } else {
                val isDismiss = event is Dismiss
                val events = viewModel.events
                if (isDismiss) {
                    u0.h.a(focusManager)
                    savedFlag.value = true
                    events.update { NoNavEvent }
                } else {
                    // Any event type other than NoNavEvent, Finish, Dismiss or Retry throws here.
                    if (event !is Retry) {
                        throw NoWhenBranchMatchedException()
                    }
                    u0.h.a(focusManager)
                    discardFlag.value = true
                    events.update { NoNavEvent }
                }
            }
        }
    }
}
