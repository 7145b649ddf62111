package app.util

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import planner.task.TaskType

/**
 * The inbox sheet's checks of a task's kind (app.flow.PanelLambda's `ModeChecks` over `uiState.mode`, the task's
 * [TaskType]) and R8's `painterResource` beside them. Written from that caller, which no other file explains:
 * [isActive] is a task the user made ([TaskType.Normal]): it gets the action row and Edit; the app's own
 * setup and onboarding tasks get the main button alone. [isFinished] is one of the onboarding's sample tasks.
 */
object ModeChecks {
    fun isActive(mode: TaskType): Boolean = mode == TaskType.Normal

    fun isFinished(mode: TaskType): Boolean =
        mode == TaskType.Onboarding1 || mode == TaskType.Onboarding2 || mode == TaskType.Onboarding3

    /** `painterResource(id)`. */
    fun painter(id: Int, composer: Composer, changed: Int): Painter = l9.a_2.D(id, composer, changed)
}
