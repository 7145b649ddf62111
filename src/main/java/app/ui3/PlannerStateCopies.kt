@file:JvmName("PlannerStateCopies")

package app.ui3

import kotlinx.coroutines.flow.MutableStateFlow

// The state copies the tree's Java completion handler (ErrorHandlerLambda kind 1) makes with the
// data classes' synthetic `copy$default` (masks 62 and 1919), which javac cannot call.

/** The conversation done: `Data.copy(isLoading = false)`. */
fun copyNotLoading(state: Data): Data = state.copy(isLoading = false)

/** The input collapsed: `InputViewUiState.copy(isCollapsed = true)`. */
fun copyCollapsed(state: InputViewUiState): InputViewUiState = state.copy(isCollapsed = true)

/** The view model's `isProcessing`, read by ErrorHandlerLambda kind 1 through its flow `m`. */
class ProcessingState {
    @JvmField
    val m = MutableStateFlow(false)
}
