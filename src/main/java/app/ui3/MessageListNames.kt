package app.ui3

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import app.launch.ResultLauncher
import app.settings.Settings

// The names the planner screen's body (MessageListContent) uses and no file holds, written from it.

/** The planner's state as the screen's body hands it to its list. */
typealias ChatState = InteractionTracker

/** No date of acceptance of the AI terms is stored (the body's banner waits for one). */
typealias Inactive = EditTaskState

/** The prompt's picture. */
val InputViewUiState.attachment get() = selectedImageUri

/** The body's callbacks by kind: 1 hands a result on to the planner's [onEvent]. */
class EventCallback(private val kind: Int, private val onEvent: Function1<*, *>) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Any?) {
        when (kind) {
            1 -> (onEvent as (Any?) -> Any?)(result)
        }
    }
}

/** The body's measure callbacks by kind: 0 keeps the column's measured height in [height]. */
class HeightCallback(
    private val density: Density,
    private val height: MutableState<Dp>,
    private val kind: Int,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        when (kind) {
            0 -> height.value = with(density) { coordinates.size.height.toDp() }
        }
    }
}

/**
 * The items of the planner's list: the tree's [Content], which takes the same values in the same
 * order (the available height, the IME's bottom as its float value, the pending result as its
 * state); a proposal's answer goes on to [onTaskAction] with no fourth value.
 */
@Suppress("UNCHECKED_CAST")
fun MessageListItems(
    chatState: ChatState,
    availableHeight: Dp,
    proEnabled: Boolean,
    settings: Settings,
    emptyState: EmptyState,
    onEvent: Function1<*, *>,
    onRetry: Function0<*>,
    onCancel: Function0<*>,
    inputState: InputViewUiState,
    showBanner: Boolean,
    onSelect: Function1<*, *>,
    isLoading: Boolean,
    inputHeight: MutableState<Dp>,
    imeBottom: Dp,
    launcher: ResultLauncher,
    pendingResult: MutableState<Any?>,
    onTaskAction: Function4<*, *, *, *, *>,
    onOpen: Function1<*, *>,
    onAttach: Function0<*>,
): LazyListScope.() -> Unit = {
    Content(
        chatState, availableHeight.value, proEnabled, settings, emptyState, onEvent as (Action) -> Unit,
        { onRetry() }, { onCancel() }, inputState, showBanner, onSelect as (InputViewUiState) -> Unit, isLoading,
        inputHeight, imeBottom.value, launcher, pendingResult as MutableState<Dp>,
        { id, state, inEditor -> (onTaskAction as (Any?, Any?, Any?, Any?) -> Any?)(id, state, inEditor, null) },
        { index -> (onOpen as (Any?) -> Any?)(index) }, { onAttach() },
    )
}
