package app.ui.content

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.unit.dp
import app.wheelpicker.PickerInterval
import kotlinx.coroutines.CoroutineScope

/*
 * Names the tree's ScreenContentLambda and AnimatedVisibilityRenderer (the editor list's length, end and
 * day items) call and no file holds: joined or written here from their calls.
 */

/** The length slider's pick (ScreenContentLambda kind 0's `ViewModelAction(viewModel, 10)`): EditorActionHandler, kind 10 DurationSelectedOnSlider. */
typealias ViewModelAction = EditorActionHandler

/**
 * ScreenContentLambda kind 2's content, shown in its AnimatedVisibility while the task is timed: the task's end.
 * The tree holds no body for it; the coroutine scope, focus manager and field state it is handed are not read.
 */
class EditTaskItemContent(
    private val itemScope: LazyItemScope,
    private val state: EditorUiState,
    private val darkTheme: Boolean,
    private val scope: CoroutineScope,
    private val focusManager: FocusManager,
    private val fieldState: MutableState<*>,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(visibilityScope: Any?, composer: Composer, changed: Int) = invokeComposable(composer, changed) {
        Text("Ends ${(state as EditTask).bundle.endTimeText}", Modifier.padding(horizontal = 16.dp))
    }
}

/** AnimatedVisibilityRenderer's sum of two transitions (`enter.a(other)`). */
fun EnterTransition.a(other: EnterTransition): EnterTransition = this + other

/** AnimatedVisibilityRenderer's sum of two transitions (`exit.a(other)`). */
fun ExitTransition.a(other: ExitTransition): ExitTransition = this + other

/**
 * AnimatedVisibilityRenderer's first test, which hides the day row: the task lasts all day. The list hands the day row and
 * the time section one date-picker flag, and the time section's all-day panel (s0_2.c) shows the day on it, as the
 * tree's ScreenContentLambda kind 2 hides its item for an all-day task under the same transitions.
 */
val EditorTaskViewEntity.isCompleted: Boolean get() = isAllDay

/** Shown unless hidden. */
val EditorTaskViewEntity.isVisible: Boolean get() = !isHidden

/** The task's time spans (start and end with their day offsets), as the day row gets them (the tree's PainterLambda kind 1 restarts that row with a LocalTimeBundle). */
val EditorTaskViewEntity.outTracks: LocalTimeBundle? get() = localTimeBundle
